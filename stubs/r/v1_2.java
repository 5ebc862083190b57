// Stand-in (L): Compose animation's VectorizedDurationBasedAnimationSpec under its R8 name (is-a the real interface).
package r;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface v1_2 extends VectorizedDurationBasedAnimationSpec<AnimationVector> {
}
