// Stand-in: tv-material3 Text under a name the sources use (app.ui.text.TextViews.Text); the same call as y7.t0_2.b; BasicText draws an annotated string (app.mapping.LineSource) so.
package app.ui.text;

public final class TextViews {
    private TextViews() {
    }

    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, app.mapping.TextStyleSpec style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        y7.t0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, (x2.n0_2) style, composer, changed, changed1, mask);
    }

    /** BasicText(AnnotatedString, ...) as HomeWelcomeContent calls it: the text in the style, the other arguments at their defaults. */
    public static void BasicText(app.mapping.LineSource text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            app.mapping.TextStyleSpec style, androidx.compose.runtime.Composer composer, int changed) {
        y7.t0_2.b(text.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (x2.n0_2) style, composer, 0, 0, 65534);
    }
}
