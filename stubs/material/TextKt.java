// Stand-in: tv-material3 TextKt.Text under the package material (Text, text), handed on to text.TextKt.Text (same argument order).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {}

    public static void Text(String value, Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, app.mapping.TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text.TextKt.Text(value, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    public static void text(String value, Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, app.mapping.TextStyle style, Composer composer, int changed, int changed1, int mask) {
        Text(value, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
