// Stand-in: tv-material3 TextKt (not served): Text(...) with R8's argument order (fontStyle, fontFamily dropped).
package y7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class t0_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, b3.k_2 fontWeight, long letterSpacing,
            TextDecoration decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, x2.n0_2 style, Composer composer, int changed, int changed1, int mask) {
        // Both changed masks are passed on as 0, so Compose checks every argument for changes
        // itself.
        TvTextKt.tvText(text, modifier, color, fontSize, b3.k_2.u(fontWeight), letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.s, mask, composer, 0, 0);
    }
}
