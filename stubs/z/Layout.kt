// Stand-in: compose foundation-layout value-class forwarders (Dp as float) and wrapper types for R8's z.* names.
@file:JvmName("LayoutKt")
package z

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun height(m: Modifier, v: Float): Modifier = m.height(v.dp)
fun width(m: Modifier, v: Float): Modifier = m.width(v.dp)
fun size(m: Modifier, v: Float): Modifier = m.size(v.dp)
fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(w.dp, h.dp)
fun requiredSize(m: Modifier, w: Float, h: Float): Modifier = m.requiredSize(w.dp, h.dp)
fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)
fun sizeIn(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float): Modifier =
    m.sizeIn(minW.dp, minH.dp, if (maxW.isNaN()) Dp.Unspecified else maxW.dp, if (maxH.isNaN()) Dp.Unspecified else maxH.dp)
fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
fun padding(m: Modifier, h: Float, v: Float): Modifier = m.padding(h.dp, v.dp)
fun padding(m: Modifier, s: Float, t: Float, e: Float, b: Float): Modifier = m.padding(s.dp, t.dp, e.dp, b.dp)
fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)
fun spacedBy(v: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(v.dp)
fun maxWidth(s: BoxWithConstraintsScope): Float = s.maxWidth.value

/** PaddingValuesImpl: new z.i0_2(start, top, end, bottom) in Dp. */
open class i0_2(s: Float, t: Float, e: Float, b: Float) : PaddingValues by PaddingValues(s.dp, t.dp, e.dp, b.dp)

/** Arrangement types: the Java side names Horizontal (e_2), Vertical (g_2), Start (a_2), Top (c_2), Center (d_2), spacedBy (f_2). */
interface e_2 : Arrangement.Horizontal
interface g_2 : Arrangement.Vertical
interface a_2 : e_2
interface c_2 : g_2
interface d_2 : e_2, g_2, Arrangement.HorizontalOrVertical
interface f_2 : d_2
class StartArr(a: Arrangement.Horizontal) : a_2, Arrangement.Horizontal by a
class TopArr(a: Arrangement.Vertical) : c_2, Arrangement.Vertical by a
class BothArr(val a: Arrangement.HorizontalOrVertical) : f_2, Arrangement.HorizontalOrVertical by a {
    override fun equals(other: Any?) = other is BothArr && other.a == a
    override fun hashCode() = a.hashCode()
}

/** Column/Row measure policies under their own names: is-a MeasurePolicy; equal when the real ones are. */
class v_2(val p: MeasurePolicy) : MeasurePolicy by p {
    override fun equals(other: Any?) = other is v_2 && other.p == p
    override fun hashCode() = p.hashCode()
}
class n0_2(val p: MeasurePolicy, @JvmField val b: Alignment.Vertical) : MeasurePolicy by p {
    override fun equals(other: Any?) = other is n0_2 && other.p == p
    override fun hashCode() = p.hashCode()
}
