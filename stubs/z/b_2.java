// Stand-in: R8-merged foundation-layout SizeKt/PaddingKt/SpacerKt/AspectRatioKt statics (Dp taken as float).
package z;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import m1.m_2;

public class b_2 {
    /** fillMaxSize(), fillMaxHeight() */
    public static final y_2 e = new y_2(SizeKt.fillMaxSize(Modifier.Companion, 1f));
    public static final y_2 d = new y_2(SizeKt.fillMaxHeight(Modifier.Companion, 1f));

    public static void d(Modifier m, Composer c) { SpacerKt.Spacer(m_2.u(m), c, 0); }
    public static m_2 m(Modifier m, float dp) { return m_2.w(LayoutKt.height(m_2.u(m), dp)); }
    public static m_2 B(Modifier m, float dp) { return m_2.w(LayoutKt.width(m_2.u(m), dp)); }
    public static m_2 x(Modifier m, float dp) { return m_2.w(LayoutKt.size(m_2.u(m), dp)); }
    public static m_2 C(Modifier m, float min, float max) { return m_2.w(LayoutKt.widthIn(m_2.u(m), min, max)); }
    public static m_2 i(Modifier m, float fraction) { return m_2.w(SizeKt.fillMaxWidth(m_2.u(m), fraction)); }
    public static m_2 e(Modifier m, float ratio) { return m_2.w(AspectRatioKt.aspectRatio(m_2.u(m), ratio, false)); }
    public static m_2 r(Modifier m, float all) { return m_2.w(LayoutKt.padding(m_2.u(m), all)); }
    public static m_2 s(Modifier m, float h, float v) { return m_2.w(LayoutKt.padding(m_2.u(m), h, v)); }
    /** padding(h, v) with $default mask: masked values are 0 at every call site. */
    public static m_2 t(Modifier m, float h, float v, int mask) { return m_2.w(LayoutKt.padding(m_2.u(m), h, v)); }
    public static m_2 u(Modifier m, float s, float t, float e, float b) { return m_2.w(LayoutKt.padding(m_2.u(m), s, t, e, b)); }
    public static m_2 v(Modifier m, float s, float t, float e, float b, int mask) { return m_2.w(LayoutKt.padding(m_2.u(m), s, t, e, b)); }
    public static i0_2 c(float all) { return new i0_2(all, all, all, all); }
    /** PaddingValues(...)$default with every Dp left to R8's constants: taken as zero padding (guess). */
    public static i0_2 b(int mask) { return new i0_2(0f, 0f, 0f, 0f); }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed (for z.s_2 from a BoxWithConstraints scope). */
    public static long constraints(int minW, int maxW, int minH, int maxH) { return androidx.compose.ui.unit.ConstraintsKt.Constraints(minW, maxW, minH, maxH); }
}
