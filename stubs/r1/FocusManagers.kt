// Stand-in: androidx.compose.ui.focus.FocusManager (r1.n_2), a view over the library's manager (from LocalFocusManager, via n2.l1_2.w).
package r1

import androidx.compose.ui.focus.FocusManager

class n_2(@JvmField val m: FocusManager) : FocusManager by m {
    override fun equals(other: Any?) = other is n_2 && other.m == m
    override fun hashCode() = m.hashCode()
}
