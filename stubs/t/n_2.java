// Stand-in: R8-merged foundation statics (BackgroundKt, BorderKt, FocusableKt, HoverableKt, ScrollKt, ClickableKt, CanvasKt, ImageKt).
package t;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.HoverableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import m1.m_2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static void a(Modifier m, Function1 onDraw, Composer c, int changed) { CanvasKt.Canvas(m_2.u(m), onDraw, c, changed); }
    public static void b(Painter painter, String desc, Modifier m, Alignment alignment, ContentScale scale, float alpha,
            ColorFilter filter, Composer c, int changed, int defaults) {
        ImageKt.Image(painter, desc, m_2.u(m), alignment, scale, alpha, filter, c, changed, defaults);
    }
    public static m_2 e(Modifier m, Brush brush) { return m_2.w(BackgroundKt.background(m_2.u(m), brush, RectangleShapeKt.getRectangleShape(), 1f)); }
    public static m_2 f(Modifier m, long color, Shape shape) { return m_2.w(FoundationKt.background(m_2.u(m), color, shape)); }
    public static m_2 i(Modifier m, float width, long color, Shape shape) { return m_2.w(FoundationKt.border(m_2.u(m), width, color, shape)); }
    /**
     * The indication is fixed at null here, so a click draws no ripple or other feedback; the
     * library's clickable takes its indication from the caller.
     */
    public static m_2 m(Modifier m, MutableInteractionSource source, Function0 onClick) { return m_2.w(FoundationKt.clickable(m_2.u(m), source, onClick)); }
    public static m_2 n(Modifier m) { return m_2.w(FocusableKt.focusGroup(m_2.u(m))); }
    /** focusable$default: mask bit 1 leaves enabled true, bit 2 leaves interactionSource null. */
    public static m_2 p(Modifier m, boolean enabled, MutableInteractionSource source, int mask) {
        return m_2.w(FocusableKt.focusable(m_2.u(m), (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : source));
    }
    public static m_2 r(Modifier m, MutableInteractionSource source) { return m_2.w(HoverableKt.hoverable(m_2.u(m), source, true)); }
    public static y1_2 t(Composer c) { return new y1_2(ScrollKt.rememberScrollState(0, c, 0, 1)); }
    /** The scroll modifier; the flag is the orientation (its two callers: the settings column passes true, the theme row false). */
    public static m_2 u(Modifier m, y1_2 state, boolean vertical) {
        return m_2.w(vertical ? ScrollKt.verticalScroll(m_2.u(m), state.a, true, null, false) : ScrollKt.horizontalScroll(m_2.u(m), state.a, true, null, false));
    }
}
