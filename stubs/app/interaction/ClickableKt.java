// Stand-in: foundation clickable (focusable) under NavRailKt's invented name. The nav item's button (app.compose.material.ButtonKt)
// is the focus target and does the click with the same action, so this returns the modifier as is: a second focusable node per
// item would take a D-pad stop of its own.
package app.interaction;

import androidx.compose.ui.Modifier;

public final class ClickableKt {
    public static m1.m_2 focusableClickable(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0<?> onClick,
            Object interactionSource, r1.z_2 focusRequester) {
        return m1.m_2.w(modifier);
    }
}
