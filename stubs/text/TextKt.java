// Stand-in: tv-material3 TextKt under an invented name (text): Text(...) in R8's argument order, as y7.t0_2.b.
package text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Both methods hand every argument on unchanged to y7.t0_2.b, casting style to x2.n0_2; text
 * simply calls Text.
 */
public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, app.mapping.TextStyle style, Composer composer, int changed, int changed1, int mask) {
        y7.t0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, (x2.n0_2) style, composer, changed, changed1, mask);
    }

    /** The same Text under its lower-case name. */
    public static void text(String text, Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, app.mapping.TextStyle style, Composer composer, int changed, int changed1, int mask) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
