// Stand-in: androidx.compose.ui.text.TextStyle under an invented name: the type of x2.n0_2 (the holder of the real one) as the sources declare it.
package app.mapping;

public interface TextStyle {
    /** TextStyle.copy$default as x2.n0_2.a takes it (a FontWeight given as app.seal.SealMode is its weight). */
    static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object p4, long letterSpacing, Object shadow,
            long lineHeight, Object p8, int mask) {
        Object weight = fontWeight instanceof app.seal.SealMode ? ((app.seal.SealMode) fontWeight).weight : fontWeight;
        return x2.n0_2.a((x2.n0_2) style, color, fontSize, weight, p4, letterSpacing, shadow, lineHeight, p8, mask);
    }

    /** The same copy under SurfaceContent's name (a FontWeight given as font.BadgeShape is its weight). */
    static TextStyle of(TextStyle style, long color, long fontSize, Object fontWeight, Object p4, long letterSpacing, Object shadow,
            long lineHeight, Object p8, int mask) {
        Object weight = fontWeight instanceof font.BadgeShape ? ((font.BadgeShape) fontWeight).weight : fontWeight;
        return copy(style, color, fontSize, weight, p4, letterSpacing, shadow, lineHeight, p8, mask);
    }
}
