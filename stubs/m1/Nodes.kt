// Stand-in: Compose ui's Modifier.Node under R8's name m1.o_2 (a real node; D0 = shouldAutoInvalidate). A node that is
// also an m2.w gets LayoutModifierNode's measure here, handed on to its e (Java cannot write measure's mangled name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

abstract class o_2 : Modifier.Node() {
    open fun D0(): Boolean = true

    override val shouldAutoInvalidate: Boolean get() = D0()

    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        (this@o_2 as m2.w).e(k2.p0_2(this), k2.m0_2(measurable), constraints.value).r
}

/** Alignment (holds the real one): a = align(size, space, layoutDirection) on packed IntSizes. */
class c_2(@JvmField val alignment: androidx.compose.ui.Alignment) {
    fun a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long =
        alignment.align(androidx.compose.ui.unit.IntSize(size), androidx.compose.ui.unit.IntSize(space), layoutDirection).packedValue
}
