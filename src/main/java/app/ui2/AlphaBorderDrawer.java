/*
 * Supplies four drawing callbacks driven by one animated alpha, and SwitchingField picks which one
 * runs. Cases 0 and 2 paint in a drawBehind scope. Case 1 and the default take a drawWithContent
 * scope and call a() before painting. Each case reads alphaState again on every call, multiplies
 * its base alphas by that value and paints nothing of its own once alpha is at or below 0.01.
 * Sizes come from drawScope.d(), with width in the high 32 bits and height in the low 32 bits, and
 * every offset, size and radius passed on is packed the same way.
 */
package app.ui2;

import java.util.List;

import app.subtitle.SubtitleParserFactory;
import app.theme.ColorScheme;
import app.theme.Spacing;
import app.theme.ThemeColors;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v0.j2_2;

public final class AlphaBorderDrawer implements Function1 {
    /**
     * Selects which of the four bodies invoke runs; any value other than 0, 1 or 2 falls through
     * to the default body.
     */
    public final int SwitchingField;
    /**
     * Read on each draw; its value must be a Number and scales every alpha below, so 0.5 halves
     * each layer's opacity.
     */
    public final j2_2 alphaState;

    public AlphaBorderDrawer(j2_2 alphaState, int switchingField) {
        this.SwitchingField = switchingField;
        this.alphaState = alphaState;
    }

    // Offsets and sizes are two floats packed in one long: x/width in the high 32 bits, y/height in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        switch (this.SwitchingField) {
            case 0:
                {
                    v1.d_2 drawScope = (v1.d_2) obj;
                    ya.j_2.e("$this$drawBehind", drawScope);
                    j2_2 alpha = this.alphaState;
                    // Alphas of 0.01 or less skip every shape, so a faded-out state costs only the
                    // argument check.
                    if (!(((Number) alpha.getValue()).floatValue() <= 0.01F)) {
                        // Case 0 lays a shade over the bounds, offset by z(2) and z(4), then a
                        // glow strip at the bottom edge. The strip's height, reach, is 32% of the
                        // height times alpha, and its width is 112% of the width. Example: 200 by
                        // 100 at alpha 1 gives reach 32 and glowWidth 224.
                        float glowHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.32F;
                        float reach = ((Number) alpha.getValue()).floatValue() * glowHeight;
                        float glowWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 1.12F;
                        // The shade takes t1.s_2.b at 18% of the current alpha, so it fades in
                        // step with the glow.
                        long shadeColor = t1.s_2.c(t1.s_2.b, ((Number) alpha.getValue()).floatValue() * 0.18F);
                        float insetX = drawScope.z(2);
                        float insetY = drawScope.z(4);
                        long insetXBits = Float.floatToRawIntBits(insetX);
                        long insetOffset = Float.floatToRawIntBits(insetY) & 0xffffffffL | insetXBits << 32;
                        float fullWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                        float fullHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                        long fullWidthBits = Float.floatToRawIntBits(fullWidth);
                        // The size passed is the full width and height, not reduced by the inset
                        // offset.
                        long fullSize = Float.floatToRawIntBits(fullHeight) & 0xffffffffL | fullWidthBits << 32;
                        float radius = drawScope.z(Spacing.spacingMedium);
                        // The radius is packed into both halves of the long, once as x and once as
                        // y.
                        v1.d_2.u(drawScope, shadeColor, insetOffset, fullSize,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 240);
                        // Three stops fade the glow color from 48% of alpha at the center, through
                        // 18% at 55% of the radius, to the t1.s_2.f constant at the edge.
                        Pair[] stops = new Pair[3];
                        Float startPos = 0.0F;
                        long startColor = t1.s_2.c(ThemeColors.getGlow(), ((Number) alpha.getValue()).floatValue() * 0.48F);
                        t1.s_2 startStopColor = new t1.s_2(startColor);
                        stops[0] = new Pair(startPos, startStopColor);
                        Float midPos = 0.55F;
                        long midColor = t1.s_2.c(ThemeColors.getGlow(), ((Number) alpha.getValue()).floatValue() * 0.18F);
                        t1.s_2 midStopColor = new t1.s_2(midColor);
                        stops[1] = new Pair(midPos, midStopColor);
                        Float endPos = 1.0F;
                        long clear = t1.s_2.f;
                        t1.s_2 endStopColor = new t1.s_2(clear);
                        stops[2] = new Pair(endPos, endStopColor);
                        float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0F;
                        // The gradient is centered horizontally and lies below the bottom edge by
                        // 15% of reach, with a radius of 55% of glowWidth; continuing the example,
                        // the center is (100, 104.8) and the radius 123.2.
                        float centerY = 0.15F * reach + Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                        long centerXBits = Float.floatToRawIntBits(centerX);
                        t1.h0_2 glowBrush = app.subtitle.SubtitleParserFactoryKt.createRadialGradient(stops, Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32, 0.55F * glowWidth);
                        // The glow box is centered horizontally, so a width above 100% gives a
                        // negative left, and it starts 35% of reach above the bottom edge.
                        // Example: left = (200 - 224) / 2 = -12, top = 100 - 11.2 = 88.8, size 224
                        // by 32, ending at y 120.8.
                        float left = (Float.intBitsToFloat((int) (drawScope.d() >> 32)) - glowWidth) / 2.0F;
                        float top = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - 0.35F * reach;
                        drawScope.y0(glowBrush,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(glowWidth) << 32 | Float.floatToRawIntBits(reach) & 0xffffffffL,
                                v1.f_2.b);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    m2.i0_2 contentScope = (m2.i0_2) obj;
                    ya.j_2.e("$this$drawWithContent", contentScope);
                    v1.d_2 drawScope = contentScope.L;
                    // a() is called before the alpha check, so it runs even when the ring is
                    // hidden.
                    contentScope.a();
                    j2_2 alpha = this.alphaState;
                    if (!(((Number) alpha.getValue()).floatValue() <= 0.01F)) {
                        // Case 1 outlines the bounds with a stroke of z(2.25) in the current
                        // scheme's focusRing color at 88% of alpha.
                        float strokeWidth = contentScope.z((float) 2.25);
                        float halfStroke = strokeWidth / 2.0F;
                        long ringColor = t1.s_2.c(((ColorScheme) ThemeColors.currentScheme.getValue()).focusRing,
                                ((Number) alpha.getValue()).floatValue() * 0.88F);
                        long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                        // The path is offset by half the stroke and shrunk by a whole stroke, so a
                        // stroke centered on it ends at the bounds. Example: width 200 with stroke
                        // 4 gives offset (2, 2) and width 196, so the outer edge runs from 0 to
                        // 200.
                        long topLeft = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
                        float ringWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - strokeWidth;
                        float ringHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - strokeWidth;
                        long ringWidthBits = Float.floatToRawIntBits(ringWidth);
                        long ringSize = Float.floatToRawIntBits(ringHeight) & 0xffffffffL | ringWidthBits << 32;
                        float radius = contentScope.z(Spacing.spacingMedium);
                        v1.d_2.u(contentScope, ringColor, topLeft, ringSize,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                new v1.g_2(strokeWidth, 0.0F, 0, 0, 30), 224);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    v1.d_2 drawScope = (v1.d_2) obj;
                    ya.j_2.e("$this$drawBehind", drawScope);
                    j2_2 alpha = this.alphaState;
                    if (!(((Number) alpha.getValue()).floatValue() <= 0.01F)) {
                        // Case 2 draws three rounded layers that grow outward from the bounds;
                        // maxSpread is z(1.75) times alpha, so at low alpha the layers stay close
                        // to the bounds.
                        float radius = drawScope.z(Spacing.spacingLarge);
                        float spreadUnit = drawScope.z((float) 1.75);
                        float maxSpread = ((Number) alpha.getValue()).floatValue() * spreadUnit;
                        // Each layer: (spread factor, alpha factor).
                        Pair[] layers = new Pair[3];
                        // The layers go from the widest and faintest (spread 1.0, 4.5% alpha) to
                        // the tightest and strongest (spread 0.18, 10%).
                        Float outerSpread = 1.0F;
                        Float outerAlpha = 0.045F;
                        layers[0] = new Pair(outerSpread, outerAlpha);
                        Float middleSpread = 0.5F;
                        Float middleAlpha = 0.07F;
                        layers[1] = new Pair(middleSpread, middleAlpha);
                        Float innerSpread = 0.18F;
                        Float innerAlpha = 0.1F;
                        layers[2] = new Pair(innerSpread, innerAlpha);
                        for (Pair layer : (List<Pair>) ka.c_2.O(layers)) {
                            float spreadFactor = ((Number) layer.getFirst()).floatValue();
                            float alphaFactor = ((Number) layer.getSecond()).floatValue();
                            float spread = spreadFactor * maxSpread;
                            long layerColor = t1.s_2.c(ThemeColors.getGlow(), ((Number) alpha.getValue()).floatValue() * alphaFactor);
                            float negativeSpread = -spread;
                            // Each layer moves its origin up and left by spread and grows by twice
                            // spread, so it extends equally on all four sides. Its corner radius
                            // grows by the same spread, so the corners follow the base radius
                            // z(spacingLarge). Example: maxSpread 1.75 gives the outer layer
                            // origin (-1.75, -1.75) and a size of width + 3.5 by height + 3.5.
                            long topLeft = (long) Float.floatToRawIntBits(negativeSpread) << 32
                                    | Float.floatToRawIntBits(negativeSpread) & 0xffffffffL;
                            float fullWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                            float doubleSpread = 2.0F * spread;
                            float layerHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) + doubleSpread;
                            long layerWidthBits = Float.floatToRawIntBits(fullWidth + doubleSpread);
                            long layerSize = Float.floatToRawIntBits(layerHeight) & 0xffffffffL | layerWidthBits << 32;
                            float layerRadius = radius + spread;
                            long layerRadiusBits = Float.floatToRawIntBits(layerRadius);
                            v1.d_2.u(drawScope, layerColor, topLeft, layerSize, Float.floatToRawIntBits(layerRadius) & 0xffffffffL | layerRadiusBits << 32, null, 240);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    m2.i0_2 contentScope = (m2.i0_2) obj;
                    ya.j_2.e("$this$drawWithContent", contentScope);
                    v1.d_2 drawScope = contentScope.L;
                    contentScope.a();
                    j2_2 alpha = this.alphaState;
                    if (!(((Number) alpha.getValue()).floatValue() <= 0.01F)) {
                        // The default case fills the rounded bounds (radius z(spacingLarge)) with
                        // a radial gradient centered on the middle; its radius is 68% of s1.e_2.c
                        // applied to the size.
                        float radius = contentScope.z(Spacing.spacingLarge);
                        // Stops run from the glow color at 5% of alpha, through 2% at 70% of the
                        // radius, to the t1.s_2.f constant at the edge, a far fainter wash than
                        // case 0.
                        Pair[] stops = new Pair[3];
                        Float startPos = 0.0F;
                        long startColor = t1.s_2.c(ThemeColors.getGlow(), ((Number) alpha.getValue()).floatValue() * 0.05F);
                        t1.s_2 startStopColor = new t1.s_2(startColor);
                        stops[0] = new Pair(startPos, startStopColor);
                        Float midPos = 0.7F;
                        long midColor = t1.s_2.c(ThemeColors.getGlow(), ((Number) alpha.getValue()).floatValue() * 0.02F);
                        t1.s_2 midStopColor = new t1.s_2(midColor);
                        stops[1] = new Pair(midPos, midStopColor);
                        Float endPos = 1.0F;
                        long clear = t1.s_2.f;
                        t1.s_2 endStopColor = new t1.s_2(clear);
                        stops[2] = new Pair(endPos, endStopColor);
                        float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0F;
                        float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) / 2.0F;
                        v1.d_2.t0(contentScope,
                                app.subtitle.SubtitleParserFactoryKt.createRadialGradient(stops,
                                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                s1.e_2.c(drawScope.d()) * 0.68F), 0L, 0L,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 246);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
