// Stand-in: R8-merged holder; a = foundation LazyListKt.LazyList (list or row), the list content sees a b0.i scope; s/r = kotlin.time duration unit conversion.
package r4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i {
    /** kotlin.time convertDurationUnitOverflow (JVM: TimeUnit.convert, which saturates). */
    public static long s(long value, fb.c_2 from, fb.c_2 to) { return to.timeUnit.convert(value, from.timeUnit); }

    /** kotlin.time convertDurationUnit (JVM: TimeUnit.convert, which saturates). */
    public static long r(long value, fb.c_2 from, fb.c_2 to) { return to.timeUnit.convert(value, from.timeUnit); }

    /** LazyList(modifier, state, contentPadding, isVertical, fling, userScrollEnabled, overscroll, ...): reverseLayout false,
     * a null alignment or arrangement is the list's default;
     * this foundation has no overscroll parameter (the list makes its own). */
    public static void a(Modifier modifier, b0.a0_2 state, PaddingValues padding, boolean isVertical, FlingBehavior fling,
            boolean userScrollEnabled, Object overscroll, Alignment.Horizontal hAlign, Arrangement.Vertical vArrangement,
            Alignment.Vertical vAlign, Arrangement.Horizontal hArrangement, Function1 content, Composer c,
            int changed, int changed1, int defaults) {
        // LazyColumn's defaults (Start, Top) and LazyRow's (Top, Start) for what the caller leaves null.
        LazyListKt.LazyList(m1.m_2.u(modifier), state.a, padding, false, isVertical, fling, userScrollEnabled, 0,
                hAlign == null && isVertical ? Alignment.Companion.getStart() : hAlign,
                vArrangement == null && isVertical ? Arrangement.INSTANCE.getTop() : vArrangement,
                vAlign == null && !isVertical ? Alignment.Companion.getTop() : vAlign,
                hArrangement == null && !isVertical ? Arrangement.INSTANCE.getStart() : hArrangement, (Function1<LazyListScope, Unit>) s -> {
                    content.invoke(new lazy.ItemListScope(new b0.i(s)));
                    return Unit.INSTANCE;
                }, c, 0, 0, 0);
    }
}
