// Stand-in: FocusRequesterModifierKt under an invented name: colorFor(modifier, requester) = modifier.focusRequester(requester).
package colors;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class ColorUtils {
    public static m1.m_2 colorFor(Modifier modifier, r1.z_2 requester) {
        return m1.m_2.w(FocusRequesterModifierKt.focusRequester(m1.m_2.u(modifier), requester.f));
    }
}
