// Stand-in: tv-material3 Text under another invented name (widgets.TextKt), handing on to y7.t0_2 as text.TextKt does.
package widgets;

/**
 * Passes every argument unchanged to y7.t0_2.b, casting style to x2.n0_2.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, b3.k_2 fontWeight,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, app.mapping.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        y7.t0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, (x2.n0_2) style, composer, changed, changed1, mask);
    }
}
