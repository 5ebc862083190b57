// Stand-in: focus modifier statics and focus-requester remember under NavRailKt's invented names (app.compose.focus), handed on to r1.d_2 / r1.z_2.
package app.compose.focus

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object FocusModifierKt {
    @JvmStatic fun focusRequester(m: Modifier, r: r1.z_2?): m1.m_2 = if (r == null) m1.m_2.w(m) else r1.d_2.k(m, r)
    @JvmStatic fun focusProperties(m: Modifier, block: Function1<Any?, Any?>): m1.m_2 = r1.d_2.i(m, block)
    @JvmStatic fun onFocusChanged(m: Modifier, block: Function1<Any?, Any?>): m1.m_2 = r1.d_2.onFocusChanged(m, block)
    @JvmStatic fun onFocusEvent(m: Modifier, block: Function1<Any?, Any?>): m1.m_2 = r1.d_2.t(m, block)
}
