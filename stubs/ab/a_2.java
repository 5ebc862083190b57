// Stand-in: R8-merged static holder (kotlin.math.MathKt, compose-ui Velocity, foundation LazyRow/LazyColumn); each member hands on to its own real target.
package ab;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static int g0(float x) { return kotlin.math.MathKt.roundToInt(x); }

    public static long h0(float x) { return kotlin.math.MathKt.roundToLong(x); }

    public static long h0(double x) { return kotlin.math.MathKt.roundToLong(x); }

    public static long k(float x, float y) { return androidx.compose.ui.unit.VelocityKt.Velocity(x, y); }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, content). The call sites pass a later foundation's shape (an overscroll slot, mask bit 8), dropped here.
     */
    public static void e(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow((androidx.compose.ui.Modifier) modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement, (androidx.compose.ui.Alignment.Vertical) alignment,
                (androidx.compose.foundation.gestures.FlingBehavior) fling, true, content, composer, changed, defaults & 0xff);
    }

    /** LazyColumn, in the same shape as {@link #e}. */
    public static void f(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((androidx.compose.ui.Modifier) modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement, (androidx.compose.ui.Alignment.Horizontal) alignment,
                (androidx.compose.foundation.gestures.FlingBehavior) fling, true, content, composer, changed, defaults & 0xff);
    }
}
