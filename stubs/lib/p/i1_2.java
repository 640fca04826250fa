package p;

/** Stand-in: Compose TweenSpec (minified p.i1_2). */
public final class i1_2 {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    /**
     * Every argument must be given here, while Compose's TweenSpec defaults to 300 ms, no delay
     * and FastOutSlowInEasing.
     */
    public i1_2(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
