package spec;

import anim.AnimVector;
import anim.FloatSpec;
import anim.FloatSpecProvider;
import anim.SpringFloatSpec;

/** Stand-in: Compose createSpringAnimations' threshold branch, one spring per dimension. */
public final class VectorThresholdSpec implements FloatSpecProvider {
    private final FloatSpec[] anims;

    /**
     * No damping ratio is passed, unlike Compose, which gives each per-dimension FloatSpringSpec
     * the spec's damping ratio.
     */
    public VectorThresholdSpec(float stiffness, AnimVector threshold) {
        anims = new FloatSpec[threshold.size()];
        for (int i = 0; i < anims.length; i++) {
            anims[i] = new SpringFloatSpec(stiffness, threshold.get(i));
        }
    }

    @Override
    public FloatSpec get(int index) {
        return anims[index];
    }
}
