// Stand-in: readable foundation-layout names in package foundation: Arrangement (topStart = Start, spacedBy), row/column policies (LayoutKt.measure, ColumnLayout.measure) as MeasurePolicy views.
package foundation

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object Arrangement {
    @JvmField val topStart: A.Horizontal = A.Start
    @JvmStatic fun spacedBy(dp: Float): A.HorizontalOrVertical = z.spacedBy(dp)
}

/** A row measure policy (is-a MeasurePolicy). */
class MeasurePolicy(p: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by p
/** A column measure policy (is-a MeasurePolicy). */
class MeasureResult(p: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by p

object LayoutKt {
    @JvmStatic fun measure(h: A.Horizontal, v: Alignment.Vertical, c: Composer, changed: Int) = MeasurePolicy(z.m0_2.a(h, v, c, changed))
}
object ColumnLayout {
    @JvmStatic fun measure(v: A.Vertical, h: Alignment.Horizontal, c: Composer, changed: Int) = MeasureResult(z.t_2.a(v, h, c, changed))
}

/** A box measure policy (BoxKt's) seen as the sources' layout.AlignmentResult, and as k2's view for the node setters. */
class BoxPolicy(private val p: k2.AlignmentResult) : layout.AlignmentResult, k2.AlignmentResult by p {
    override fun measure(scope: layout.MeasureScope, measurables: List<*>, constraints: Long) =
        layout.MeasureResult(p.h(k2.p0_2(scope.m), measurables.map { if (it is layout.Measurable) k2.m0_2(it.m) else it }, constraints).r)
}

object BoxLayout {
    @JvmStatic fun measure(a: Alignment, propagateMin: Boolean) = BoxPolicy(z.n_2.d(a, propagateMin))
}
