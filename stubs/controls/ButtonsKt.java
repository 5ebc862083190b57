// Stand-in: a material Button under an invented name (controls.ButtonsKt.button): onClick, the focus requester the caller
// passes, and its content (a composable of (composer, changed)); the other arguments are the defaults R8 left. Drawn by ButtonBody.
package controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ButtonsKt {
    private ButtonsKt() {}

    public static void button(Function0<?> onClick, Modifier modifier, boolean p2, boolean p3, boolean p4, boolean p5, Object p6,
            theme.ColorScheme focusRequester, Object p8, Object content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-23163759);
        ButtonBody.buttonBody(onClick, focusRequester, content, composer, 0);
        composer.endReplaceGroup();
    }
}
