// Stand-in: androidx.compose.ui.unit.Density (j3.c_2), a view over the library's density: R roundToPx(dp), z toPx(dp), v0 toDp(px).
package j3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

open class c_2(@JvmField val den: Density) : Density by den {
    fun R(dp: Float): Int = den.run { dp.dp.roundToPx() }
    fun z(dp: Float): Float = den.run { dp.dp.toPx() }
    fun v0(px: Float): Float = den.run { px.toDp().value }

    companion object {
        @JvmStatic
        fun w(d: Density): c_2 = d as? c_2 ?: c_2(d)
    }
}
