// Stand-in: androidx.compose.ui.layout names (MeasurePolicy k2.n0_2, MeasureScope k2.p0_2, Measurable k2.m0_2, Placeable k2.d1_2, PlacementScope k2.c1_2, MeasureResult k2.o0_2, LayoutCoordinates k2.v_2) as views over the library's objects.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy as the sources implement it: h = measure. */
interface n0_2 {
    fun h(scope: p0_2, measurables: List<*>, constraints: Long): o0_2

    companion object {
        /** A library policy seen as n0_2. */
        @JvmStatic
        fun w(p: MeasurePolicy): AlignmentResult = if (p is Policy) p.p as? AlignmentResult ?: Lib(p) else Lib(p)

        /** What the library gets for a policy of the sources (or a library policy as is). */
        @JvmStatic
        fun u(p: Any?): Any? = when (p) {
            is Lib -> p.p
            is n0_2, is layout.AlignmentResult -> Policy(p)
            else -> p
        }
    }
}

/** MeasurePolicy under a second obfuscated name. */
interface AlignmentResult : n0_2, app.compose.measure.MeasurePolicy, measure.MeasurePolicy

internal data class Lib(val p: MeasurePolicy) : AlignmentResult {
    override fun h(scope: p0_2, measurables: List<*>, constraints: Long): o0_2 =
        o0_2(with(p) { scope.m.measure(measurables.map { if (it is m0_2) it.m else it as Measurable }, Constraints(constraints)) })
}

internal data class Policy(val p: Any) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val scope = p0_2(this)
        val ms = measurables.map { m0_2(it) }
        return if (p is n0_2) p.h(scope, ms, constraints.value).r else (p as layout.AlignmentResult).measure(scope, ms, constraints.value).r
    }
}

/** IntrinsicMeasureScope. */
open class q_2(@JvmField val s: IntrinsicMeasureScope) : j3.c_2(s) {
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = s.layoutDirection
}

/** MeasureScope: i0 = layout(width, height, alignmentLines, placementBlock); the block gets a k2.c1_2. */
class p0_2(s: MeasureScope) : layout.MeasureScope(s) {
    fun i0(width: Int, height: Int, lines: Map<*, *>, block: Function1<*, *>): o0_2 = layout(width, height, lines, block)
}

/** Measurable: e = measure(constraints); Y/Z = max intrinsic width/height, Q/f = min intrinsic width/height. */
class m0_2(m: Measurable) : layout.Measurable(m) {
    fun e(constraints: Long): d1_2 = d1_2(m.measure(Constraints(constraints)))
    fun Y(height: Int): Int = m.maxIntrinsicWidth(height)
    fun Z(width: Int): Int = m.maxIntrinsicHeight(width)
    fun Q(height: Int): Int = m.minIntrinsicWidth(height)
    fun f(width: Int): Int = m.minIntrinsicHeight(width)
}

/** Placeable: L width, M height, m parentData. */
class d1_2(p: Placeable) : layout.Placeable(p) {
    @JvmField val L: Int = p.width
    @JvmField val M: Int = p.height
    fun m(): Any? = p.parentData
}

/** MeasureResult. */
class o0_2(r: MeasureResult) : layout.MeasureResult(r)

/** Placeable.PlacementScope: m = place, j = placeRelative, g = place with zIndex; R = roundToPx of the measuring scope. */
class c1_2(p: Placeable.PlacementScope, d: androidx.compose.ui.unit.Density) : layout.CanvasDrawer(p, d) {
    fun g(placeable: layout.DrawItem, x: Int, y: Int, z: Float) = with(p) { placeable.p.place(x, y, z) }

    companion object {
        @JvmStatic
        fun m(scope: c1_2, placeable: layout.DrawItem, x: Int, y: Int) = with(scope.p) { placeable.p.place(x, y, 0f) }

        @JvmStatic
        fun j(scope: c1_2, placeable: layout.DrawItem, x: Int, y: Int) = with(scope.p) { placeable.p.placeRelative(x, y, 0f) }
    }
}

/** LayoutCoordinates: I = isAttached, K = localBoundingBoxOf(other, clip). */
class v_2(c: LayoutCoordinates) : layout.LayoutCoordinates(c) {
    fun I(): Boolean = c.isAttached
    fun K(other: v_2, clip: Boolean): s1.c_2 = s1.c_2(c.localBoundingBoxOf(other.c, clip))
    /** transformFrom(source, matrix): the matrix's values (t1.d0_2.a) get source's transform into these coordinates. */
    fun t(source: v_2, values: FloatArray) = c.transformFrom(source.c, androidx.compose.ui.graphics.Matrix(values))

    companion object {
        @JvmStatic
        fun w(c: LayoutCoordinates): v_2 = v_2(c)
    }
}

/** A Kotlin placement block of the sources run with the library's scope. */
internal fun placing(block: Function1<*, *>, d: androidx.compose.ui.unit.Density): (Placeable.PlacementScope) -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (block as Function1<Any?, Any?>).invoke(c1_2(it, d))
}
