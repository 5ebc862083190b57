// Stand-in: androidx.compose.ui.text.style.TextDecoration's constants under R8's names (b None, c Underline).
package i3;

import androidx.compose.ui.text.style.TextDecoration;

public final class l_2 {
    public static final TextDecoration b = TextDecoration.Companion.getNone();
    public static final TextDecoration c = TextDecoration.Companion.getUnderline();

    private l_2() {
    }
}
