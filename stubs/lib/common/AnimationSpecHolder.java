package common;

import anim.AnimVector;
import anim.FloatSpec;
import anim.FloatSpecProvider;

/** Stand-in: Compose VectorizedFloatAnimationSpec, one FloatSpec per dimension. */
public final class AnimationSpecHolder {
    private final FloatSpecProvider anims;

    public AnimationSpecHolder(int tag, Object anims) {
        this.anims = (FloatSpecProvider) anims;
    }

    /** getDurationNanos: the longest dimension's */
    public long computeStamp(AnimVector start, AnimVector end, AnimVector velocity) {
        long max = 0;
        for (int i = 0; i < start.size(); i++) {
            max = Math.max(max, anims.get(i).durationNanos(start.get(i), end.get(i), velocity.get(i)));
        }
        return max;
    }

    /** getEndVelocity */
    public AnimVector interpolate(AnimVector start, AnimVector end, AnimVector velocity) {
        return each(2, 0, start, end, velocity);
    }

    /** getValueFromNanos */
    public AnimVector sampleAt(long nanos, AnimVector start, AnimVector end, AnimVector velocity) {
        return each(0, nanos, start, end, velocity);
    }

    /** getVelocityFromNanos */
    public AnimVector sampleNext(long nanos, AnimVector start, AnimVector end, AnimVector velocity) {
        return each(1, nanos, start, end, velocity);
    }

    /** kind 0 value, 1 velocity, 2 end velocity, per dimension */
    private AnimVector each(int kind, long nanos, AnimVector start, AnimVector end, AnimVector velocity) {
        // Each call builds a new vector with newInstance, where Compose's class keeps one vector
        // per kind of result and overwrites it on every call.
        AnimVector out = start.newInstance();
        for (int i = 0; i < out.size(); i++) {
            FloatSpec spec = anims.get(i);
            float s = start.get(i);
            float e = end.get(i);
            float v = velocity.get(i);
            out.set(i, kind == 0 ? spec.value(nanos, s, e, v)
                    : kind == 1 ? spec.velocity(nanos, s, e, v) : spec.endVelocity(s, e, v));
        }
        return out;
    }
}
