/*
 * Paints a layered backdrop into an onDrawBehind scope from colors, a dark flag, an elevation
 * strength and a width and height fixed at construction. It first fills with colorPrimary and lays
 * a three-color gradient. Then come a radial glow and a shine spot, and, above SDK level 25, the
 * two stored gradient pairs and an outline stroke. Last are a band, a center glow and an edge
 * shade. Most alphas take a dark or light value, and several are also multiplied by elevation.
 */
package app.ui2;

import android.os.Build;
import app.subtitle.SubtitleParserFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowLayersDrawer implements Function1 {
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final boolean isDark;
    public final float elevation;
    public final long ambientColor;
    public final long highlightColor;
    /**
     * Gradient centers and radii come from width and height rather than the scope's size, so these
     * must match the area being drawn.
     */
    public final float width;
    public final float height;
    public final Pair topGradient;
    public final Pair bottomGradient;
    public final t1.i brush;
    public final long innerGlow;
    public final long outerGlow;

    public ShadowLayersDrawer(long colorPrimary, long colorSecondary, long colorTertiary, boolean isDark, float elevation, long ambientColor, long highlightColor, float width, float height, Pair topGradient, Pair bottomGradient, t1.i brush, long innerGlow, long outerGlow) {
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.isDark = isDark;
        this.elevation = elevation;
        this.ambientColor = ambientColor;
        this.highlightColor = highlightColor;
        this.width = width;
        this.height = height;
        this.topGradient = topGradient;
        this.bottomGradient = bottomGradient;
        this.brush = brush;
        this.innerGlow = innerGlow;
        this.outerGlow = outerGlow;
    }

    @Override
    public final Object invoke(Object obj) {
        v1.d_2 drawScope = (v1.d_2) obj;
        Float midStop = 0.55F;
        Float startStop = 0.0F;
        Float endStop = 1.0F;
        ya.j_2.e("$this$onDrawBehind", drawScope);
        long primary = this.colorPrimary;
        v1.d_2.k(drawScope, primary, 0L, 0L, 126);
        t1.s_2 primaryColor = new t1.s_2(primary);
        t1.s_2 secondaryColor = new t1.s_2(this.colorSecondary);
        boolean dark = this.isDark;
        // In dark mode the tertiary color drops to 85% alpha; in light mode it keeps alpha 1.
        float tertiaryAlpha = dark ? 0.85F : 1.0F;
        t1.s_2[] baseColors = new t1.s_2[3];
        baseColors[0] = primaryColor;
        baseColors[1] = secondaryColor;
        long tertiary = t1.s_2.c(this.colorTertiary, tertiaryAlpha);
        baseColors[2] = new t1.s_2(tertiary);
        v1.d_2.N(drawScope, SubtitleParserFactory.createWithDefaults(ka.c_2.O(baseColors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
        long glowBase = t1.s_2.c;
        float topAlpha = dark ? 0.16F : 0.05F;
        // elevation multiplies the alphas of the top, ambient, highlight, outline, center and
        // shade colors but not the base, shine or band colors. Example: dark with elevation 0.5
        // gives a top stop alpha of 0.16 × 0.5 = 0.08.
        float strength = this.elevation;
        long topColor = t1.s_2.c(glowBase, topAlpha * strength);
        t1.s_2 topStopColor = new t1.s_2(topColor);
        Pair topStop = new Pair(startStop, topStopColor);
        Float ambientPos = 0.35F;
        float ambientAlpha = (dark ? 0.1F : 0.07F) * strength;
        long ambient = t1.s_2.c(this.ambientColor, ambientAlpha);
        t1.s_2 ambientStopColor = new t1.s_2(ambient);
        Pair ambientStop = new Pair(ambientPos, ambientStopColor);
        Float highlightPos = 0.7F;
        float highlightAlpha = dark ? 0.08F : 0.1F;
        // The glow runs from glowBase at the center, through ambientColor at 35% and
        // highlightColor at 70%, to the clear constant at the edge. It is centered at (0.78w,
        // 0.12h) with radius 0.95w; for 300 by 200 that is (234, 24) and 285.
        Pair[] glowStops = new Pair[4];
        glowStops[0] = topStop;
        glowStops[1] = ambientStop;
        long highlight = t1.s_2.c(this.highlightColor, highlightAlpha * strength);
        t1.s_2 highlightStopColor = new t1.s_2(highlight);
        glowStops[2] = new Pair(highlightPos, highlightStopColor);
        long clear = t1.s_2.f;
        t1.s_2 clearStopColor = new t1.s_2(clear);
        glowStops[3] = new Pair(endStop, clearStopColor);
        float w = this.width;
        float h = this.height;
        // Offsets are two floats packed in one long: x in the high 32 bits, y in the low 32 bits.
        v1.d_2.N(drawScope,
                SubtitleParserFactory.createRadialGradient(glowStops,
                (long) Float.floatToRawIntBits(0.78F * w) << 32 | Float.floatToRawIntBits(h * 0.12F) & 0xffffffffL,
                0.95F * w), 0L, 0L, 0.0F, null, 126);
        // The shine fades colorPrimary from 28% (dark) or 55% (light) alpha to clear by 55% of its
        // radius, centered at (0.18w, 0.82h) with radius 0.7w.
        float shineAlpha = dark ? 0.28F : 0.55F;
        Pair[] shineStops = new Pair[3];
        long shine = t1.s_2.c(primary, shineAlpha);
        t1.s_2 shineStopColor = new t1.s_2(shine);
        shineStops[0] = new Pair(startStop, shineStopColor);
        t1.s_2 shineMidColor = new t1.s_2(clear);
        shineStops[1] = new Pair(midStop, shineMidColor);
        t1.s_2 shineEndColor = new t1.s_2(clear);
        shineStops[2] = new Pair(endStop, shineEndColor);
        v1.d_2.N(drawScope,
                SubtitleParserFactory.createRadialGradient(shineStops,
                (long) Float.floatToRawIntBits(w * 0.18F) << 32 | Float.floatToRawIntBits(h * 0.82F) & 0xffffffffL,
                w * 0.7F), 0L, 0L, 0.0F, null, 126);
        int sdk = Build.VERSION.SDK_INT;
        // Only when SDK_INT is above 25 are the two stored brush and color pairs and the outline
        // drawn; on lower levels these three layers are skipped and the rest is unchanged.
        if (sdk > 25) {
            Pair top = this.topGradient;
            v1.d_2.q(drawScope, (t1.i) top.getFirst(), ((t1.s_2) top.getSecond()).a, null, 60);
            Pair bottom = this.bottomGradient;
            v1.d_2.q(drawScope, (t1.i) bottom.getFirst(), ((t1.s_2) bottom.getSecond()).a, null, 60);
            float outlineAlpha = (dark ? 0.09F : 0.12F) * strength;
            long outline = t1.s_2.c(this.innerGlow, outlineAlpha);
            // The outline stroke is 3.2 wide in dark mode and 3.8 in light, tinted innerGlow at 9%
            // or 12% alpha times elevation, and drawn with the stored brush.
            v1.g_2 stroke = new v1.g_2(dark ? 3.2F : 3.8F, 0.0F, 1, 0, 26);
            v1.d_2.q(drawScope, this.brush, outline, stroke, 52);
        }
        t1.s_2 bandStart = new t1.s_2(clear);
        float bandAlpha = dark ? 0.1F : 0.08F;
        t1.s_2[] bandColors = new t1.s_2[3];
        bandColors[0] = bandStart;
        long band = t1.s_2.c(this.outerGlow, bandAlpha);
        bandColors[1] = new t1.s_2(band);
        bandColors[2] = new t1.s_2(clear);
        // The band is a three-color gradient from clear, through outerGlow at 10% (dark) or 8%
        // (light), back to clear, spanning h × 0.3 to h × 0.85.
        v1.d_2.N(drawScope, SubtitleParserFactory.createWithDefaults(ka.c_2.O(bandColors), h * 0.3F, h * 0.85F, 8), 0L, 0L, 0.0F, null, 126);
        // The center glow is stronger in dark mode (9% versus 3.5%) and fades to clear by 45% of
        // its radius of 0.48w around (0.58w, 0.48h).
        float centerAlpha = !dark ? 0.035F : 0.09F;
        Pair[] centerStops = new Pair[3];
        long center = t1.s_2.c(glowBase, centerAlpha * strength);
        t1.s_2 centerStopColor = new t1.s_2(center);
        centerStops[0] = new Pair(startStop, centerStopColor);
        Float centerMid = 0.45F;
        t1.s_2 centerMidColor = new t1.s_2(clear);
        centerStops[1] = new Pair(centerMid, centerMidColor);
        t1.s_2 centerEndColor = new t1.s_2(clear);
        centerStops[2] = new Pair(endStop, centerEndColor);
        v1.d_2.N(drawScope,
                SubtitleParserFactory.createRadialGradient(centerStops,
                (long) Float.floatToRawIntBits(w * 0.58F) << 32 | Float.floatToRawIntBits(h * 0.48F) & 0xffffffffL,
                w * 0.48F), 0L, 0L, 0.0F, null, 126);
        // Unlike the other spots, the shade stays clear out to 55% of its radius of 0.98w and ends
        // in t1.s_2.b at 18% (dark) or 38% (light) times elevation, so it colors the rim rather
        // than the center.
        float shadeAlpha = !dark ? 0.38F : 0.18F;
        Pair[] shadeStops = new Pair[3];
        t1.s_2 shadeStartColor = new t1.s_2(clear);
        shadeStops[0] = new Pair(startStop, shadeStartColor);
        t1.s_2 shadeMidColor = new t1.s_2(clear);
        shadeStops[1] = new Pair(midStop, shadeMidColor);
        long shade = t1.s_2.c(t1.s_2.b, shadeAlpha * strength);
        t1.s_2 shadeEndColor = new t1.s_2(shade);
        shadeStops[2] = new Pair(endStop, shadeEndColor);
        v1.d_2.N(drawScope,
                SubtitleParserFactory.createRadialGradient(shadeStops,
                (long) Float.floatToRawIntBits(w * 0.52F) << 32 | Float.floatToRawIntBits(h * 0.4F) & 0xffffffffL,
                w * 0.98F), 0L, 0L, 0.0F, null, 126);
        return Unit.INSTANCE;
    }
}
