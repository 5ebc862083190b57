// Stand-in: Compose animation's VectorizedTweenSpec under an invented name (the real class is final: this hands on to one).
package app.catalog;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedTweenSpec;

public final class h2_2 implements r.v1_2 {
    private final VectorizedTweenSpec<AnimationVector> spec;

    public h2_2(int durationMillis, int delayMillis, r.v_2 easing) {
        spec = new VectorizedTweenSpec<>(durationMillis, delayMillis, easing);
    }

    @Override public int getDurationMillis() { return spec.getDurationMillis(); }
    @Override public int getDelayMillis() { return spec.getDelayMillis(); }
    @Override public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
    @Override public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
