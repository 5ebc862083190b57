// Stand-in: an R8-merged class: Compose VectorizedSpringSpec's per-index Animations (a FloatSpringSpec per index with that
// index's visibility threshold), and the DrawTransform a canvas scope's draw context gives (t = inset, x = translate).
package p1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class c_2 implements r.p_2 {
    private final float dampingRatio, stiffness;
    private final AnimationVector threshold;
    private final DrawTransform transform;

    public c_2(float dampingRatio, float stiffness, AnimationVector threshold) {
        this.dampingRatio = dampingRatio; this.stiffness = stiffness; this.threshold = threshold; this.transform = null;
    }

    public c_2(DrawTransform transform) {
        this.dampingRatio = 0f; this.stiffness = 0f; this.threshold = null; this.transform = transform;
    }

    @Override
    public r.y_2 get(int index) { return new r.z_2(dampingRatio, stiffness, threshold.get$animation_core_release(index)); }

    public void t(float left, float top, float right, float bottom) { transform.inset(left, top, right, bottom); }

    public void x(float dx, float dy) { transform.translate(dx, dy); }
}
