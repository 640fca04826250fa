package p;

/** Stand-in: Compose EasingKt (minified p.y_2); {@code c} is LinearEasing. */
public final class y_2 {
    public static final Easing c = fraction -> fraction;

    private y_2() {
    }
}
