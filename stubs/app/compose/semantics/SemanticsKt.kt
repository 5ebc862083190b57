// Stand-in: SemanticsModifierKt.semantics under NavRailKt's invented name, handed on to u2.m_2.
package app.compose.semantics

import androidx.compose.ui.Modifier

object SemanticsKt {
    @JvmStatic fun semantics(m: Modifier, mergeDescendants: Boolean, block: Function1<Any?, Any?>): m1.m_2 = u2.m_2.a(m, mergeDescendants, block)
}
