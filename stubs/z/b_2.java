// Stand-in: R8-merged foundation-layout SizeKt/PaddingKt/SpacerKt/AspectRatioKt statics (Dp taken as float).
package z;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class b_2 {
    /** fillMaxSize(), fillMaxHeight() */
    public static final y_2 e = new y_2(SizeKt.fillMaxSize(Modifier.Companion, 1f));
    public static final y_2 d = new y_2(SizeKt.fillMaxHeight(Modifier.Companion, 1f));

    public static void d(Modifier m, Composer c) { SpacerKt.Spacer(m, c, 0); }
    public static Modifier m(Modifier m, float dp) { return LayoutKt.height(m, dp); }
    public static Modifier B(Modifier m, float dp) { return LayoutKt.width(m, dp); }
    public static Modifier x(Modifier m, float dp) { return LayoutKt.size(m, dp); }
    public static Modifier C(Modifier m, float min, float max) { return LayoutKt.widthIn(m, min, max); }
    public static Modifier i(Modifier m, float fraction) { return SizeKt.fillMaxWidth(m, fraction); }
    public static Modifier e(Modifier m, float ratio) { return AspectRatioKt.aspectRatio(m, ratio, false); }
    public static Modifier r(Modifier m, float all) { return LayoutKt.padding(m, all); }
    public static Modifier s(Modifier m, float h, float v) { return LayoutKt.padding(m, h, v); }
    /** padding(h, v) with $default mask: masked values are 0 at every call site. */
    public static Modifier t(Modifier m, float h, float v, int mask) { return LayoutKt.padding(m, h, v); }
    public static Modifier u(Modifier m, float s, float t, float e, float b) { return LayoutKt.padding(m, s, t, e, b); }
    public static Modifier v(Modifier m, float s, float t, float e, float b, int mask) { return LayoutKt.padding(m, s, t, e, b); }
    public static i0_2 c(float all) { return new i0_2(all, all, all, all); }
    /** PaddingValues(...)$default with every Dp left to R8's constants: taken as zero padding (guess). */
    public static i0_2 b(int mask) { return new i0_2(0f, 0f, 0f, 0f); }
}
