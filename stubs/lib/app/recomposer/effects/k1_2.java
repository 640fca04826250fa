package app.recomposer.effects;

/** Stand-in: Compose MutableIntState (minified k1_2), kept in the shared state class f0.n1. */
public final class k1_2 {
    public final f0.n1<Integer> state;

    public k1_2(int value) {
        state = new f0.n1<>(value);
    }

    /** intValue = */
    public void h(int value) {
        state.setValue(value);
    }
}
