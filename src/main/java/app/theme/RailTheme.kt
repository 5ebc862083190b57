// Theme names of the nav rail: TvDimensLocal.LocalTvDimens (the TV dimensions, a Standard 1080p bucket by default),
// NavColors (a nav item's focused/selected backgrounds), Radii (corner radii in dp). Values follow Dimens/ThemeColors.
package app.theme

private fun sp(v: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(v).toLong() and 0xffffffffL)

object TvDimensLocal {
    /** The default dimensions: Standard bucket, 960x540 dp at xhdpi, rail 220/72 dp. */
    @JvmField val DEFAULT = TvDimens(
        SizeBucket.Standard, 1f, 960, 540, 320,
        220f, 72f, 48f, 24f, 8f,
        24f, 56f, 40f, 24f, 24f, 40f, 32f, 8f,
        48f, 48f, 27f, 27f, 24f, 16f,
        220f, 320f, 200f, 96f, 88f, 200f, 140f, 240f, 220f,
        sp(16f), sp(16f), sp(20f),
        48f, 40f, 2f,
        sp(30f), sp(24f), sp(16f), sp(18f), sp(16f), sp(12f))

    @JvmField val LocalTvDimens = app.compose.runtime.StaticLocalProvider { DEFAULT }
}

object NavColors {
    /** Alpha of the selected item's background. */
    @JvmField val alpha = 0.18f
    @JvmStatic fun focusedBackground(): Long = ThemeColors.getAccent()
    @JvmStatic fun selectedBackground(): Long = app.compose.graphics.ColorUtils.withAlpha(ThemeColors.getAccent(), alpha)
}

object Radii {
    @JvmField val navItem = 12f
    @JvmField val card = 12f
    @JvmField val small = 8f
}
