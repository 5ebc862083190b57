// Stand-in: the clickable tv Surface under another invented name (controls.ButtonsKt.button, the same argument list as
// app.gartatix.util.ClickableSurface.ActionButton, which draws it); the focus requester it is given is attached to its modifier.
package controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsKt {
    private ButtonsKt() {}

    public static void button(Function0<?> onClick, Modifier modifier, boolean p2, boolean p3, boolean p4, boolean p5, Object p6,
            theme.ColorScheme focusRequester, Object p8, Object content, Composer composer, int changed, int mask) {
        Modifier m = modifier == null ? Modifier.Companion : m1.m_2.u(modifier);
        if (focusRequester != null) m = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(m, focusRequester.f);
        app.gartatix.util.ClickableSurface.ActionButton(onClick, m, p2, p3, p4, p5, p6, focusRequester, p8, (Function2) content,
                composer, 0, 0);
    }
}
