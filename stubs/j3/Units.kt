// Stand-in: androidx.compose.ui.unit value-class helpers under obfuscated names (Constraints j3.a_2/b_2, Dp j3.f_2, TextUnit j3.o_2, LayoutDirection j3.m_2, IntSize j3.l_2, TextUnitType j3.p_2, Velocity j3.q_2, j3.i).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** Constraints box (a = packed value) and statics on packed constraints. */
class a_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Constraints(a).toString()

    companion object {
        @JvmStatic fun h(c: Long): Int = Constraints(c).maxWidth
        @JvmStatic fun g(c: Long): Int = Constraints(c).maxHeight
        @JvmStatic fun j(c: Long): Int = Constraints(c).minWidth
        @JvmStatic fun i(c: Long): Int = Constraints(c).minHeight
        @JvmStatic fun d(c: Long): Boolean = Constraints(c).hasBoundedWidth
        @JvmStatic fun c(c: Long): Boolean = Constraints(c).hasBoundedHeight
        @JvmStatic fun f(c: Long): Boolean = Constraints(c).hasFixedWidth
        @JvmStatic fun e(c: Long): Boolean = Constraints(c).hasFixedHeight

        /** copy(minWidth, maxWidth, minHeight, maxHeight); a set mask bit keeps that value. */
        @JvmStatic
        fun a(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long {
            val o = Constraints(c)
            return o.copy(
                if (mask and 1 != 0) o.minWidth else minW, if (mask and 2 != 0) o.maxWidth else maxW,
                if (mask and 4 != 0) o.minHeight else minH, if (mask and 8 != 0) o.maxHeight else maxH,
            ).value
        }

        @JvmStatic fun w(c: Any?): a_2 = c as? a_2 ?: a_2((c as Constraints).value)
    }
}

/** ConstraintsKt: h Constraints(...), b Constraints$default, g constrainWidth, f constrainHeight, i offset. */
object b_2 {
    @JvmStatic fun h(minW: Int, maxW: Int, minH: Int, maxH: Int): Long = Constraints(minW, maxW, minH, maxH).value

    @JvmStatic
    fun b(minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minW, if (mask and 2 != 0) Constraints.Infinity else maxW,
        if (mask and 4 != 0) 0 else minH, if (mask and 8 != 0) Constraints.Infinity else maxH,
    ).value

    @JvmStatic fun g(w: Int, c: Long): Int = Constraints(c).constrainWidth(w)
    @JvmStatic fun f(h: Int, c: Long): Int = Constraints(c).constrainHeight(h)
    @JvmStatic fun i(horizontal: Int, vertical: Int, c: Long): Long = Constraints(c).offset(horizontal, vertical).value
}

/** Dp box: L = value; statics b equals, c toString, a compareTo. */
open class f_2(@JvmField val L: Float) {
    val dp: Dp get() = Dp(L)
    override fun equals(other: Any?) = other is f_2 && other.L == L
    override fun hashCode() = L.hashCode()
    override fun toString() = dp.toString()

    companion object {
        @JvmStatic fun b(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun c(a: Float): String = Dp(a).toString()
        @JvmStatic fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

        /** The value of a Dp box, the library's or this one. */
        @JvmStatic fun v(x: Any?): Float = if (x is f_2) x.L else (x as Dp).value
    }
}

/** TextUnit statics on the packed value: a equals, d toString, b type, c value; field c = Unspecified. */
class o_2 {
    companion object {
        @JvmField val c: Long = TextUnit.Unspecified.packedValue
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
        @JvmStatic fun d(x: Long): String = TextUnit(x).toString()
        @JvmStatic fun b(x: Long): Long = TextUnit(x).type.type
        @JvmStatic fun c(x: Long): Float = TextUnit(x).value
    }
}

/** TextUnitType statics: a = equals. */
object p_2 {
    @JvmStatic fun a(x: Long, y: Long): Boolean = TextUnitType(x) == TextUnitType(y)
}

/** LayoutDirection constants. */
class m_2 {
    companion object {
        @JvmField val Ltr = LayoutDirection.Ltr
        @JvmField val Rtl = LayoutDirection.Rtl
    }
}

/** IntSize box (a = packed value). */
class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** Velocity statics on the packed value: b x, c y, f toString. */
object q_2 {
    @JvmStatic fun b(v: Long): Float = Velocity(v).x
    @JvmStatic fun c(v: Long): Float = Velocity(v).y
    @JvmStatic fun f(v: Long): String = Velocity(v).toString()
}

/** InlineClassHelper: a = throwIllegalArgumentException. */
object i {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
