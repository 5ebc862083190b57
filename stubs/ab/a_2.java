// Stand-in: R8-merged static holder (kotlin.math.MathKt, compose-ui Velocity, foundation LazyColumn/LazyRow, the app's ProvideCardShape); each member hands on to its own real target.
package ab;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static int g0(float x) { return kotlin.math.MathKt.roundToInt(x); }

    public static long h0(float x) { return kotlin.math.MathKt.roundToLong(x); }

    public static long h0(double x) { return kotlin.math.MathKt.roundToLong(x); }

    public static long k(float x, float y) { return androidx.compose.ui.unit.VelocityKt.Velocity(x, y); }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content): CarouselContent's up/down category rail, PlaylistScreenContent's channel list. The call
     * sites pass a later foundation's shape (an overscroll slot, mask bit 8), dropped here; state is a b0.a0_2 holder and the
     * content sees a b0.i scope (as r4.i.a).
     */
    public static void e(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(m1.m_2.u((Modifier) modifier), real(state),
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement, (androidx.compose.ui.Alignment.Horizontal) alignment,
                (androidx.compose.foundation.gestures.FlingBehavior) fling, true, scoped(content), composer, changed, defaults & 0xff);
    }

    /** LazyRow, in the same shape as {@link #e} (ListSectionContent's rows of LazyRowItems). */
    public static void f(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(m1.m_2.u((Modifier) modifier), real(state),
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement, (androidx.compose.ui.Alignment.Vertical) alignment,
                (androidx.compose.foundation.gestures.FlingBehavior) fling, true, scoped(content), composer, changed, defaults & 0xff);
    }

    private static androidx.compose.foundation.lazy.LazyListState real(Object state) {
        return state instanceof b0.a0_2 ? ((b0.a0_2) state).a : (androidx.compose.foundation.lazy.LazyListState) state;
    }

    private static Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> scoped(Function1 content) {
        return s -> { content.invoke(new lazy.ItemListScope(new b0.i(s))); return kotlin.Unit.INSTANCE; };
    }

    /** The app's GartatixHelpers.ProvideCardShape (R8 merged it here): CarouselContent and HomeSectionItem call it so. */
    public static void i(boolean sharp, Object content, v0.f0_2 composer, int changed, int defaults) {
        ui.GartatixHelpers.ProvideCardShape(sharp, (g1.e_2) content, composer, changed, defaults);
    }
}
