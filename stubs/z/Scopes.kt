// Stand-in: foundation-layout scope types under R8's z.* names (BoxScope q_2, BoxScopeInstance r_2, RowScopeInstance o0_2, ColumnScopeInstance w, LayoutWeightElement d0_2, BoxWithConstraintsScopeImpl s_2).
package z

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import m1.m_2

interface q_2 : BoxScope

class r_2 private constructor() : q_2, BoxScope by Inst.BOX {
    fun a(alignment: Alignment): m_2 = m_2.w(with(Inst.BOX) { Modifier.align(alignment) })
    companion object { @JvmField val a = r_2() }
}

class o0_2 private constructor() : RowScope by Inst.ROW {
    companion object {
        @JvmField val INSTANCE = o0_2()
        @JvmStatic fun a(weight: Float): m_2 = m_2.w(with(Inst.ROW) { Modifier.weight(weight, true) })
    }
}

object w {
    @JvmStatic fun a(m: Modifier): m_2 = m_2.w(with(Inst.COLUMN) { m_2.u(m).weight(1f, true) })
}

class s_2(d: Density, @JvmField val b: Long) : q_2, BoxScope by Inst.BOX {
    /** From a BoxWithConstraints scope (its constraints packed). */
    constructor(scope: BoxWithConstraintsScope, d: Density) : this(d, scope.constraints.let { b_2.constraints(it.minWidth, it.maxWidth, it.minHeight, it.maxHeight) })
    @JvmField val a: j3.c_2 = j3.c_2.w(d)
    fun a(): Float = with(a) { androidx.compose.ui.unit.Constraints(b).maxWidth.toDp().value }
}
