// Stand-in: SeekableTransitionState's companion lambdas (j = the duration-recalculation callback handed to the observer);
// l = tween$default(duration, mask, easing) as an app.ui.runtime.u_2 (mask bit 1 = no delay, bit 2 = FastOutSlowIn).
package r;

public final class c_2 {
    private c_2() {}
    public static kotlin.jvm.functions.Function1 j;

    public static app.ui.runtime.u_2 l(int duration, int mask, Object easing) {
        androidx.compose.animation.core.Easing e = (mask & 4) != 0 || easing == null
                ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : (androidx.compose.animation.core.Easing) easing;
        return () -> androidx.compose.animation.core.AnimationSpecKt.tween(duration, 0, e);
    }

    /** Float.VectorConverter. */
    public static final androidx.compose.animation.core.TwoWayConverter k =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
}
