// Stand-in: animation-core TargetBasedAnimation under R8's name, holding the library one (a) built from the same arguments.
package app.ui.runtime;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;

public final class g1_2 {
    public final TargetBasedAnimation a;

    public g1_2(b0_2 spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        a = new TargetBasedAnimation(spec.s(), (TwoWayConverter) converter, initialValue, targetValue, (AnimationVector) initialVelocity);
    }
}
