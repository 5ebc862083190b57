// Stand-in: androidx.compose.ui.graphics Color statics and shapes under the names app.compose.graphics.* (s_2, y_2, ColorUtils, ColorCompanion, ColorKt, Shapes).
package app.compose.graphics

import androidx.compose.ui.graphics.Color

private fun color(v: Long) = Color(v.toULong())
private fun Color.packed() = value.toLong()

/** Color statics: d equals, j toString, c(color, alpha) copy, e alpha; fields b Black, c White, f Transparent. */
object s_2 {
    @JvmField val b: Long = Color.Black.packed()
    @JvmField val c: Long = Color.White.packed()
    @JvmField val f: Long = Color.Transparent.packed()
    @JvmStatic fun d(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun j(c: Long): String = color(c).toString()
    @JvmStatic fun c(c: Long, alpha: Float): Long = color(c).copy(alpha = alpha).packed()
    @JvmStatic fun e(c: Long): Float = color(c).alpha
}

/** ColorKt.Color(long argb) d, Color(int argb) c; b RectangleShape. */
object y_2 {
    @JvmField val b: t1.i0_2 = t1.y_2.b
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun c(argb: Int): Long = Color(argb).packed()
}

/** Color box (value) and Color.Companion constants and helpers. */
class ColorUtils(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorUtils && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val Unspecified: Long = Color.Unspecified.packed()
        @JvmField val Transparent: Long = Color.Transparent.packed()
        @JvmField val Black: Long = Color.Black.packed()
        @JvmField val defaultColor: Long = Color.Unspecified.packed()
        /** Color's stability flag. */
        @JvmField val stableFlag: Int = 0
        @JvmStatic fun alpha(c: Long): Float = color(c).alpha
        @JvmStatic fun withAlpha(c: Long, alpha: Float): Long = color(c).copy(alpha = alpha).packed()
        @JvmStatic fun copyAlpha(c: Long, alpha: Float): Long = withAlpha(c, alpha)
    }
}

/** Color(argb) constructors and the default shape. */
object ColorCompanion {
    @JvmField val Default: t1.i0_2 = t1.y_2.b
    @JvmField val RectangleShape: t1.i0_2 = t1.y_2.b
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).packed()
}

object ColorKt {
    @JvmStatic fun withAlpha(c: Long, alpha: Float): Long = ColorUtils.withAlpha(c, alpha)
}

/** Shape (readable name). */
interface Shape : t1.i0_2

object Shapes {
    @JvmField val Rectangle: Shape = t1.y_2.b as Shape
}
