// Stand-in: Compose animation-core VectorizedFiniteAnimationSpec under its R8 name: e = getDurationNanos, o = getValueFromNanos, r = getVelocityFromNanos, w = getEndVelocity, a = isInfinite (r.o_2 = AnimationVector).
package r;

import androidx.compose.animation.core.AnimationVector;

public interface w1_2 {
    long e(AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector o(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector r(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector w(AnimationVector initial, AnimationVector target, AnimationVector velocity);

    boolean a();
}
