package anim;

/** Stand-in: Compose FloatAnimationSpec. */
public interface FloatSpec {
    /** getValueFromNanos */
    float value(long nanos, float start, float end, float velocity);

    /** getVelocityFromNanos */
    float velocity(long nanos, float start, float end, float velocity);

    /** getEndVelocity */
    float endVelocity(float start, float end, float velocity);

    /** getDurationNanos */
    long durationNanos(float start, float end, float velocity);
}
