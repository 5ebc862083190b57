// Stand-in: readable foundation-layout names in package layout: arrangements, padding values, weight, row policy.
package layout

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

/** An arrangement for both axes (spacedBy): is-a Arrangement.HorizontalOrVertical. */
open class Arrangement(@JvmField val a: A.HorizontalOrVertical) : A.HorizontalOrVertical by a {
    override fun equals(other: Any?) = other is Arrangement && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        @JvmField val start = HorizontalArrangement(A.Start)
        @JvmStatic fun spacedBy(dp: Float) = SpacedArrangement(z.spacedBy(dp))
    }
}
open class ItemSpacing(a: A.HorizontalOrVertical) : Arrangement(a)
class SpacedArrangement(a: A.HorizontalOrVertical) : ItemSpacing(a)
class HorizontalArrangement(@JvmField val a: A.Horizontal) : A.Horizontal by a

object Arrangements {
    @JvmStatic fun spacedBy(dp: Float) = SpacedArrangement(z.spacedBy(dp))
}

/** PaddingValues(start, top, end, bottom) in Dp. */
open class PaddingValues(s: Float, t: Float, e: Float, b: Float) : z.i0_2(s, t, e, b)
class LazyRowSettings(s: Float, t: Float, e: Float, b: Float) : PaddingValues(s, t, e, b)

class FillModifier(m: Modifier) : z.y_2(m)
object SizeModifiers {
    @JvmField val FILL = FillModifier(Modifier.fillMaxSize())
}

/** Row/Column weight element: new WeightModifier(weight, fill). */
class WeightModifier(weight: Float, fill: Boolean) : z.y_2(z.d0_2(weight, fill).m)

class RowMeasurePolicy(p: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by p
object RowKt {
    @JvmStatic fun rowMeasurePolicy(h: A.Horizontal, v: Alignment.Vertical, c: Composer, changed: Int) =
        RowMeasurePolicy(z.m0_2.a(h, v, c, changed))
}
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(v: A.Vertical, h: Alignment.Horizontal, c: Composer, changed: Int) = MeasurePolicy(z.t_2.a(v, h, c, changed))
}

/** A column measure policy (ColumnPolicies'), as the node setter takes it. */
class MeasurePolicy(p: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by p
