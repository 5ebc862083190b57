/*
 * One-argument lambda with three behaviours picked by variant. Variants 0 and 1 run the same
 * draw-behind body, which draws an accent line under the content only when highlighted is true.
 * Every other variant sets the focus-properties receiver's e flag to highlighted. Each branch
 * checks that its receiver is non-null and returns the unit value.
 */
package app.ui2;

import app.theme.ThemeColors;

public final class FocusDrawLambda implements xa.c_2 {
    public final int variant;
    public final boolean highlighted;

    public FocusDrawLambda(int variant, boolean highlighted) {
        this.variant = variant;
        this.highlighted = highlighted;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                v1.d_2 drawScope = (v1.d_2) obj;
                ya.j_2.e("$this$drawBehind", drawScope);
                // Accent line 2dp above the bottom edge, inset by 12% of the width on each side.
                if (this.highlighted) {
                    // d() returns one long: its upper 32 bits are unpacked with intBitsToFloat as
                    // the width and its lower 32 bits as the height.
                    float height = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                    float strokeDp = 2;
                    float lineY = height - drawScope.z(strokeDp);
                    float inset = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.12f;
                    long packed = t1.s_2.c(ThemeColors.getAccentStrong(), 0.92f);
                    // Points use the same packing, x in the upper half and y in the lower half,
                    // masked so that a negative y cannot spill sign bits into x.
                    long start = (long) Float.floatToRawIntBits(inset) << 32
                            | Float.floatToRawIntBits(lineY) & 4294967295L;
                    long endX = Float.floatToRawIntBits(
                            Float.intBitsToFloat((int) (drawScope.d() >> 32)) - inset);
                    // Example: with width 200, height 48 and z(2) returning 4, lineY is 44 and
                    // inset is 24, so the line runs from (24, 44) to (176, 44).
                    v1.d_2.A0(drawScope, packed, start,
                            Float.floatToRawIntBits(lineY) & 4294967295L | endX << 32,
                            drawScope.z(strokeDp), 0, 496);
                }
                return ka.r_2.a;
            case 1:
                v1.d_2 drawScope2 = (v1.d_2) obj;
                ya.j_2.e("$this$drawBehind", drawScope2);
                if (this.highlighted) {
                    float height2 = Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L));
                    float strokeDp2 = 2;
                    float lineY2 = height2 - drawScope2.z(strokeDp2);
                    float inset2 = Float.intBitsToFloat((int) (drawScope2.d() >> 32)) * 0.12f;
                    long packed2 = t1.s_2.c(ThemeColors.getAccentStrong(), 0.92f);
                    long start2 = (long) Float.floatToRawIntBits(inset2) << 32
                            | Float.floatToRawIntBits(lineY2) & 4294967295L;
                    long endX2 = Float.floatToRawIntBits(
                            Float.intBitsToFloat((int) (drawScope2.d() >> 32)) - inset2);
                    v1.d_2.A0(drawScope2, packed2, start2,
                            Float.floatToRawIntBits(lineY2) & 4294967295L | endX2 << 32,
                            drawScope2.z(strokeDp2), 0, 496);
                }
                return ka.r_2.a;
            default:
                r1.s_2 focusProperties = (r1.s_2) obj;
                ya.j_2.e("$this$focusProperties", focusProperties);
                focusProperties.e(this.highlighted);
                return ka.r_2.a;
        }
    }
}
