// Stand-in: Compose VectorizedSpringSpec's per-index Animations (R8 class): a FloatSpringSpec per index with that index's visibility threshold.
package p1;

import androidx.compose.animation.core.AnimationVector;

public final class c_2 implements r.p_2 {
    private final float dampingRatio, stiffness;
    private final AnimationVector threshold;

    public c_2(float dampingRatio, float stiffness, AnimationVector threshold) {
        this.dampingRatio = dampingRatio; this.stiffness = stiffness; this.threshold = threshold;
    }

    @Override
    public r.y_2 get(int index) { return new r.z_2(dampingRatio, stiffness, threshold.get$animation_core_release(index)); }
}
