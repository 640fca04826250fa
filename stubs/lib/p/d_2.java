package p;

/** Stand-in: Compose AnimatableKt (minified p.d_2). */
public final class d_2 {
    private d_2() {
    }

    /** Animatable(0f) */
    public static c_2 a() {
        return new c_2(0f);
    }
}
