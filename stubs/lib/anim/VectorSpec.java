package anim;

/** Stand-in: Compose VectorizedAnimationSpec. */
public interface VectorSpec {
    /** getDurationNanos */
    long computeStamp(AnimVector start, AnimVector end, AnimVector velocity);

    /** getEndVelocity */
    AnimVector interpolate(AnimVector start, AnimVector end, AnimVector velocity);

    /** isInfinite */
    boolean isSupported();

    /** getValueFromNanos */
    AnimVector sampleAt(long nanos, AnimVector start, AnimVector end, AnimVector velocity);

    /** getVelocityFromNanos */
    AnimVector sampleNext(long nanos, AnimVector start, AnimVector end, AnimVector velocity);
}
