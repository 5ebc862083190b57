/*
 * Prepares a cached drawing for a layered wave background. It reads the drawing size and builds
 * two waves whose vertical measures scale with the height: a back wave in a fixed color chosen by
 * the theme flag and a front wave in the accent color. It then traces a crest path and hands
 * everything, with the stored colors and phase, to a ShadowLayersDrawer passed to drawContent. The
 * theme flag also picks each wave's factor: 0.1 or 0.16 for the back wave, 0.12 or 0.14 for the
 * front one.
 */
package app.ui2;

import draw.ScopeContext;

import functions.Function1;

import app.compose.graphics.ColorCompanion;
import graphics.PathFactory;
import app.compose.graphics.PathHolder;

import app.db2.RangeUtils;

import intrinsics.Intrinsics;

import kotlin.Pair;

import modifiers.LambdaWrapper;

public final class WaveBrush implements Function1 {
    public final boolean darkTheme;
    public final long accentColor;
    public final float phase;
    public final long baseColor;
    public final long surfaceColor;
    public final long highlightColor;
    public final long shadowColor;
    public final long rimColor;
    public final long glowColor;

    public WaveBrush(boolean darkTheme, long accentColor, float phase, long baseColor, long surfaceColor, long highlightColor, long glowColor, long shadowColor, long rimColor) {
        this.darkTheme = darkTheme;
        this.accentColor = accentColor;
        this.phase = phase;
        this.baseColor = baseColor;
        this.surfaceColor = surfaceColor;
        this.highlightColor = highlightColor;
        this.glowColor = glowColor;
        this.shadowColor = shadowColor;
        this.rimColor = rimColor;
    }

    @Override
    public final Object invoke(Object arg) {
        ScopeContext scopeContext = (ScopeContext) arg;
        Intrinsics.checkNotNullParam("$this$drawWithCache", scopeContext);
        // The size is packed as two float bit patterns: width in the high word, height in the low word.
        float width = Float.intBitsToFloat((int) (scopeContext.params.packedSize() >> 32));
        float height = Float.intBitsToFloat((int) (scopeContext.params.packedSize() & 0xffffffffL));
        // All vertical arguments scale with height, so the waves stretch with the view. For
        // example, at height 200 the back wave gets 110, 18 and 44, and the front wave gets 36, 22
        // and 32.
        Pair backWave = RangeUtils.buildWave(width, this.phase, height * 0.55f, height * 0.09f, height * 0.22f, this.darkTheme ? 0.1f : 0.16f, 0.9f, 0.0f, ColorCompanion.fromArgb(this.darkTheme ? 4287273616L : 4278456844L));
        Pair frontWave = RangeUtils.buildWave(width, this.phase, height * 0.18f, height * 0.11f, height * 0.16f, this.darkTheme ? 0.12f : 0.14f, 0.2f, 0.12f, this.accentColor);
        PathHolder crest = PathFactory.create();
        // Traces the crest line across the full width in 40 segments.
        for (int i = 0; i <= 40; i++) {
            float progress = i / 40.0f;
            // x spans 5% to 100% of the width: i = 0 gives 0.05 × width and i = 40 gives the full
            // width.
            float x = ((progress * 0.95f) + 0.05f) * width;
            float baseline = height * 0.38f;
            // A sine of amplitude 7% of the height swells around a baseline at 38%, and a slower
            // cosine adds up to 1.8% more. For example, at i = 0, sin(1.7π) ≈ −0.809, so the swell
            // is ≈ 0.323h, and cos 0 = 1 lifts y to ≈ 0.341h.
            float swell = (float) Math.sin((progress * 1.35f + 1.7f) * Math.PI) * height * 0.07f + baseline;
            float y = (float) Math.cos(progress * 0.55f * Math.PI) * height * 0.018f + swell;
            // The first point starts the path and the others extend it, giving 41 points in all.
            if (i == 0) {
                crest.path.moveTo(x, y);
            } else {
                crest.lineTo(x, y);
            }
        }
        ShadowLayersDrawer drawer = new ShadowLayersDrawer(this.baseColor, this.surfaceColor, this.highlightColor, this.darkTheme, this.phase, this.accentColor, this.glowColor, width, height, backWave, frontWave, crest, this.shadowColor, this.rimColor);
        return scopeContext.drawContent(new LambdaWrapper(16, drawer));
    }
}
