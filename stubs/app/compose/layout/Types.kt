// Stand-in: readable aliases of foundation-layout types: VerticalArrangement (is-a Arrangement.Vertical), ColumnMeasurePolicy (is-a MeasurePolicy), ColumnScopeModifiers.weightFill.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class VerticalArrangement(val a: Arrangement.Vertical) : Arrangement.Vertical by a {
    override fun equals(other: Any?) = other is VerticalArrangement && other.a == a
    override fun hashCode() = a.hashCode()
}

class ColumnMeasurePolicy(val p: MeasurePolicy) : MeasurePolicy by p {
    override fun equals(other: Any?) = other is ColumnMeasurePolicy && other.p == p
    override fun hashCode() = p.hashCode()
}

/**
 * weightFill takes no weight or fill argument, unlike ColumnScope.weight, which takes both.
 */
object ColumnScopeModifiers {
    /** ColumnScope weight(1f) */
    @JvmStatic fun weightFill(m: Modifier): m1.m_2 = z.w.a(m)
}
