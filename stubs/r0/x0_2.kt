// Stand-in: an R8-merged lambda of foundation's text-field magnifier (internal) under its R8 name: kind 0 = onSizeChanged,
// the magnifier's size (packed DpSize) stored in the state as pixels (j3.l_2, packed IntSize) by the density.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class x0_2(@JvmField val density: j3.c_2, @JvmField val size: v0.v0_2<Any?>, @JvmField val kind: Int) : xa.c_2 {
    override fun a(p1: Any?): Any? {
        val dp = DpSize(p1 as Long)
        size.value = j3.l_2(with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }.packedValue)
        return Unit
    }
}
