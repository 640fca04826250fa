package anim;

/** Stand-in: Compose FloatSpringSpec with damping ratio 1 (critically damped, unit mass). */
public final class SpringFloatSpec implements FloatSpec {
    /** natural frequency, sqrt(stiffness) */
    private final double w;
    private final float threshold;

    public SpringFloatSpec(float stiffness, float visibilityThreshold) {
        w = Math.sqrt(stiffness);
        threshold = visibilityThreshold;
    }

    @Override
    public float value(long nanos, float start, float end, float velocity) {
        double t = nanos / 1e9;
        double x0 = start - end;
        return (float) (end + (x0 + (velocity + w * x0) * t) * Math.exp(-w * t));
    }

    @Override
    public float velocity(long nanos, float start, float end, float velocity) {
        double t = nanos / 1e9;
        double x0 = start - end;
        double c2 = velocity + w * x0;
        return (float) ((c2 - w * (x0 + c2 * t)) * Math.exp(-w * t));
    }

    @Override
    public float endVelocity(float start, float end, float velocity) {
        return 0f;
    }

    /** the first millisecond after which the displacement stays under the threshold */
    @Override
    public long durationNanos(float start, float end, float velocity) {
        double x0 = start - end;
        double c2 = velocity + w * x0;
        // Past the peak of |displacement| (at 1/w - x0/c2) it only shrinks.
        double peak = c2 == 0 ? 0 : 1 / w - x0 / c2;
        long last = 0;
        for (long ms = 0; ; ms++) {
            double t = ms / 1000.0;
            if (Math.abs((x0 + c2 * t) * Math.exp(-w * t)) >= threshold) {
                last = ms + 1;
            } else if (t >= peak) {
                return last * 1_000_000L;
            }
        }
    }
}
