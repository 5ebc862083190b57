// Stand-in: androidx.compose.ui.layout names under the readable aliases the sources use (layout.*), as views over the library's objects.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy as the sources implement it (readable name). */
interface AlignmentResult {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult
}

open class MeasureScope(@JvmField val m: androidx.compose.ui.layout.MeasureScope) : k2.q_2(m) {
    fun layout(width: Int, height: Int, lines: Map<*, *>, block: Function1<*, *>): k2.o0_2 {
        @Suppress("UNCHECKED_CAST")
        return k2.o0_2(m.layout(width, height, lines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, k2.placing(block, m)))
    }
}

open class Measurable(@JvmField val m: androidx.compose.ui.layout.Measurable) {
    fun parentData(): Any? = m.parentData
    fun measure(constraints: Long): k2.d1_2 = k2.d1_2(m.measure(Constraints(constraints)))
}

open class Placeable(p: androidx.compose.ui.layout.Placeable) : DrawItem(p)

open class DrawItem(p: androidx.compose.ui.layout.Placeable) : app.placement.DrawItem(p)

open class MeasureResult(@JvmField val r: androidx.compose.ui.layout.MeasureResult)

open class CanvasDrawer(p: PlacementScope, d: androidx.compose.ui.unit.Density) : app.placement.CanvasDrawer(p, d)

open class LayoutCoordinates(@JvmField val c: androidx.compose.ui.layout.LayoutCoordinates) {
    fun isAttached(): Boolean = c.isAttached
    /**
     * The library returns a Compose Rect, but this copies its left, top, right and bottom into a
     * geometry.Bounds.
     */
    fun localBoundingBoxOf(other: LayoutCoordinates, clip: Boolean): geometry.Bounds =
        c.localBoundingBoxOf(other.c, clip).let { geometry.Bounds(it.left, it.top, it.right, it.bottom) }
    /**
     * Two wrappers count as equal when they wrap equal library coordinates, so equality follows
     * the wrapped object, not the wrapper instance.
     */
    override fun equals(other: Any?) = other is LayoutCoordinates && other.c == c
    override fun hashCode() = c.hashCode()
}
