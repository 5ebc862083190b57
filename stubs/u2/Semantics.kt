// Stand-in: androidx.compose.ui.semantics names under obfuscated ones (receiver view u2.w, semantics modifier u2.m_2, property setters u2.u_2, keys u2.s_2, ProgressBarRangeInfo u2.g_2).
package u2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import m1.m_2

/** SemanticsPropertyReceiver view: a = set(key, value). */
class w(@JvmField val r: SemanticsPropertyReceiver) {
    @Suppress("UNCHECKED_CAST")
    fun a(key: Any, value: Any?) = r.set((if (key is v_2) key.k else key) as SemanticsPropertyKey<Any?>, if (value is g_2) value.info else value)
}

/** ProgressBarRangeInfo(current, range). */
class g_2(current: Float, range: Any) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val info = ProgressBarRangeInfo(current, range as ClosedFloatingPointRange<Float>)
}

/** semantics(modifier, mergeDescendants, block); the block gets a u2.w. */
object m_2 {
    @JvmStatic
    fun a(m: Modifier, merge: Boolean, block: Function1<Any?, Any?>): m1.m_2 =
        m1.m_2.w(m1.m_2.u(m).semantics(merge) { block.invoke(w(this)) })
}

/** SemanticsPropertiesKt setters: b contentDescription, c role; a = the delegated properties (contentDescription, progressBarRangeInfo). */
object u_2 {
    @JvmField val a: Array<cb.c_2> = arrayOf(cb.c_2 { "contentDescription" }, cb.c_2 { "progressBarRangeInfo" })
    @JvmStatic fun b(r: w, value: String) { r.r.contentDescription = value }
    @JvmStatic
    fun c(r: w, role: Int) {
        r.r.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}

/** SemanticsPropertyKey as a holder of the real one (k). */
class v_2(@JvmField val k: SemanticsPropertyKey<*>)

/** SemanticsProperties keys: c ProgressBarRangeInfo. */
object s_2 {
    @JvmField val c: v_2 = v_2(SemanticsProperties.ProgressBarRangeInfo)
}
