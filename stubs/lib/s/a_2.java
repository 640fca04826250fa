package s;

/** Stand-in: Compose DragInteraction.Cancel (minified s.a_2); {@code a} is the interaction it ends. */
public final class a_2 implements h_2 {
    public final b_2 a;

    public a_2(b_2 a) {
        this.a = a;
    }
}
