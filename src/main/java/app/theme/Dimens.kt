/*
 * Plain constants and three delegating getters, with no state of its own. Each alias holds its own
 * literal rather than pointing at another field, so changing a step such as 16 means editing every
 * name that carries it.
 */
package app.theme

// Theme dimensions: the dp values (as Float, the form the Java callers pass) and the colour getters that the screens read
// from Dimens; the scale follows Spacing/TvDimens' steps (2, 4, 8, 12, 16, 24, 32, 48).
object Dimens {
    @JvmField val tiny = 2f
    @JvmField val xxs = 2f
    @JvmField val tinySpacing = 4f
    @JvmField val extraSmall = 4f
    @JvmField val spacingXSmall = 4f
    @JvmField val small = 8f
    @JvmField val smallSpacing = 8f
    @JvmField val spacingSmall = 8f
    @JvmField val spaceSmall = 8f
    @JvmField val paddingSmall = 8f
    @JvmField val gap = 8f
    @JvmField val itemSpacing = 8f
    @JvmField val rowSpacing = 8f
    @JvmField val columnSpacing = 8f
    /**
     * This differs from `Radii.card`, which is 12; the two are separate values.
     */
    @JvmField val cornerRadius = 8f
    @JvmField val PADDING_V = 8f
    @JvmField val verticalPadding = 8f
    @JvmField val paddingVertical = 8f
    @JvmField val spacerWidth = 8f
    @JvmField val dialogGap = 12f
    @JvmField val spacing = 12f
    @JvmField val medium = 16f
    @JvmField val mediumSpacing = 16f
    @JvmField val spacingMedium = 16f
    @JvmField val spaceMedium = 16f
    @JvmField val padding = 16f
    @JvmField val pad = 16f
    @JvmField val PADDING_H = 16f
    @JvmField val horizontalPadding = 16f
    @JvmField val paddingHorizontal = 16f
    @JvmField val rowPadding = 16f
    @JvmField val cardPadding = 16f
    @JvmField val dialogSpacing = 16f
    @JvmField val contentPadding = 24f
    @JvmField val large = 24f
    @JvmField val spacingLarge = 24f
    @JvmField val paddingLarge = 24f
    @JvmField val sectionGap = 24f
    @JvmField val topPadding = 24f
    @JvmField val cardOuterPadding = 24f
    @JvmField val dialogPadding = 32f
    @JvmField val xlarge = 32f
    @JvmField val extraLarge = 32f
    @JvmField val edge = 48f
    @JvmField val edgePadding = 48f
    @JvmField val screenPadding = 48f
    @JvmField val screenPaddingEnd = 48f
    @JvmField val endPadding = 48f
    /**
     * This is the one value above the scale's top step of 48.
     */
    @JvmField val huge = 64f
    @JvmField val cardWidth = 8f // what ContentLambda kind 11 pads the continue-watching card's title and subtitle by
    /**
     * It is read from the dark scheme once, when `Dimens` is first loaded, so it does not follow
     * `ThemeColors` the way the getters below do.
     */
    @JvmField val backgroundColor = ColorScheme.DARK.background

    /**
     * Each getter asks `ThemeColors` on every call rather than caching, so a caller sees its
     * current value.
     */
    @JvmStatic fun getText(): Long = ThemeColors.getText()
    @JvmStatic fun getTextDim(): Long = ThemeColors.getTextDim()
    @JvmStatic fun getAccentStrong(): Long = ThemeColors.getAccentStrong()
}
