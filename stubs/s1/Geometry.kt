// Stand-in: androidx.compose.ui.geometry helpers under obfuscated names (Offset s1.b_2, Rect s1.c_2, Size s1.e_2); packed longs as the library packs them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size as GeometrySize

/** Offset box: a = packed value; a(o, v, mask) = copy (mask 1: x given, 2: y given), f = times. */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Offset(a).toString()

    companion object {
        @JvmStatic
        fun a(o: Long, v: Float, mask: Int): Long {
            val off = Offset(o)
            return if (mask and 1 != 0) off.copy(y = v).packedValue else off.copy(x = v).packedValue
        }

        @JvmStatic
        fun f(o: Long, factor: Float): Long = (Offset(o) * factor).packedValue
    }
}

/** Rect: a left, b top, c right, d bottom; g intersect, b() topLeft, a(offset) translate. */
open class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(r: Rect) : this(r.left, r.top, r.right, r.bottom)

    val rect: Rect get() = Rect(a, b, c, d)
    fun g(o: c_2): c_2 = c_2(rect.intersect(o.rect))
    fun b(): Long = rect.topLeft.packedValue
    fun a(offset: Long): c_2 = c_2(rect.translate(Offset(offset)))
    override fun equals(other: Any?) = other is c_2 && other.rect == rect
    override fun hashCode() = rect.hashCode()
    override fun toString() = rect.toString()
}

/** Size statics on the packed value: d width, b height, e isEmpty, c minDimension. */
object e_2 {
    @JvmStatic fun d(s: Long): Float = GeometrySize(s).width
    @JvmStatic fun b(s: Long): Float = GeometrySize(s).height
    @JvmStatic fun e(s: Long): Boolean = GeometrySize(s).isEmpty()
    @JvmStatic fun c(s: Long): Float = GeometrySize(s).minDimension
}
