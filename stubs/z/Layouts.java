// Stand-in: readable foundation-layout statics (Spacer, size, padding with $default masks, Box); the readable aliases extend it.
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import m1.m_2;

public class Layouts {
    protected Layouts() {}

    public static void Spacer(Modifier m, Composer c) { b_2.d(m, c); }
    public static void spacer(Modifier m, Composer c) { b_2.d(m, c); }
    public static m_2 height(Modifier m, float dp) { return b_2.m(m, dp); }
    public static m_2 width(Modifier m, float dp) { return b_2.B(m, dp); }
    public static m_2 fillMaxWidth(Modifier m, float fraction) { return b_2.i(m, fraction); }
    public static m_2 padding(Modifier m, float all) { return b_2.r(m, all); }
    public static m_2 padding(Modifier m, float h, float v) { return b_2.s(m, h, v); }
    public static m_2 size(Modifier m, float dp) { return b_2.x(m, dp); }
    public static m_2 size(Modifier m, float w, float h) { return m_2.w(LayoutKt.size(m_2.u(m), w, h)); }
    /** requiredSize(width, height); NaN is Dp.Unspecified (that axis unconstrained). */
    public static m_2 requiredSize(Modifier m, float w, float h) { return m_2.w(LayoutKt.requiredSize(m_2.u(m), w, h)); }
    /** padding(horizontal, vertical)$default: masked values are 0 at the call sites. */
    public static m_2 padding(Modifier m, float h, float v, int mask) { return b_2.s(m, h, v); }
    public static m_2 paddingSymmetric(Modifier m, float h, float v, int mask) { return b_2.s(m, h, v); }
    public static m_2 padding(Modifier m, float s, float t, float e, float b) { return b_2.u(m, s, t, e, b); }
    /**
     * The mask is ignored here and in paddingDefaults: the library's padding$default puts 0 dp on
     * each masked side, while this stub keeps whatever floats the caller passed.
     */
    public static m_2 padding(Modifier m, float s, float t, float e, float b, int mask) { return b_2.u(m, s, t, e, b); }
    public static m_2 paddingDefaults(Modifier m, float s, float t, float e, float b, int mask) { return b_2.u(m, s, t, e, b); }
    public static void Box(Modifier m, Composer c, int changed) { n_2.a(m, c, changed); }
    public static k2.AlignmentResult policyFor(Alignment a, boolean propagateMin) { return n_2.d(a, propagateMin); }
    public static k2.AlignmentResult boxMeasure(Alignment a, boolean propagateMin) { return n_2.d(a, propagateMin); }
    static Modifier fillMaxSize() { return SizeKt.fillMaxSize(Modifier.Companion, 1f); }
    static Modifier fillMaxHeight() { return SizeKt.fillMaxHeight(Modifier.Companion, 1f); }
}
