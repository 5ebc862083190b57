// Stand-in: Compose animation's VectorizedDurationBasedAnimationSpec under its R8 name (is-a the real interface).
package r;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface v1_2 extends VectorizedDurationBasedAnimationSpec<AnimationVector> {
    // The R8 member names an implementer may write instead (o getValueFromNanos, r getVelocityFromNanos, n durationMillis,
    // v delayMillis); each side hands on to the other, so an implementer overrides one of them.
    default AnimationVector o(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return getValueFromNanos(playTimeNanos, initial, target, velocity);
    }

    default AnimationVector r(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return getVelocityFromNanos(playTimeNanos, initial, target, velocity);
    }

    default int n() { return getDurationMillis(); }

    default int v() { return getDelayMillis(); }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return o(playTimeNanos, initial, target, velocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return r(playTimeNanos, initial, target, velocity);
    }

    @Override
    default int getDurationMillis() { return n(); }

    @Override
    default int getDelayMillis() { return v(); }
}
