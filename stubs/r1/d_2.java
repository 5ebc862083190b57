// Stand-in: focus modifier statics (FocusRequesterModifierKt, FocusChangedModifierKt, FocusEventModifierKt, FocusPropertiesKt) as r1.d_2.
package r1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusEventModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.functions.Function1;
import m1.m_2;

public final class d_2 {
    private d_2() {
    }

    /** focusRequester. */
    public static m_2 k(Modifier m, z_2 r) {
        return m_2.w(FocusRequesterModifierKt.focusRequester(m_2.u(m), r.f));
    }

    /** focusProperties; the block gets a r1.s_2 (its callers' blocks: FocusLock, FocusPropertiesLambda, FocusRequestLambda). */
    public static m_2 i(Modifier m, Function1 block) {
        return m_2.w(FocusPropertiesKt.focusProperties(m_2.u(m), p -> {
            block.invoke(new s_2(p));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** onFocusChanged; the block gets a r1.d0_2. */
    public static m_2 onFocusChanged(Modifier m, Function1 block) {
        return m_2.w(FocusChangedModifierKt.onFocusChanged(m_2.u(m), s -> {
            block.invoke(new d0_2(s));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** onFocusEvent; the block gets a r1.d0_2. */
    public static m_2 t(Modifier m, Function1 block) {
        return m_2.w(FocusEventModifierKt.onFocusEvent(m_2.u(m), s -> {
            block.invoke(new d0_2(s));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** onFocusChanged as LiveTvScreen's panel calls it (ActionCallback kind 2 takes the state). */
    public static m_2 u(Modifier m, Function1 block) {
        return onFocusChanged(m, block);
    }
}
