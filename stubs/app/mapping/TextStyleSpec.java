// Stand-in: androidx.compose.ui.text.TextStyle under another invented name (SeasonEpisodesContent, HomeWelcomeContent): the type of x2.n0_2; copyWith = x2.n0_2.a.
package app.mapping;

public interface TextStyleSpec {
    /** TextStyle.copy$default as x2.n0_2.a takes it. */
    static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object p4, long letterSpacing, Object shadow,
            long lineHeight, Object p8, int mask) {
        return x2.n0_2.a((x2.n0_2) style, color, fontSize, fontWeight, p4, letterSpacing, shadow, lineHeight, p8, mask);
    }
}
