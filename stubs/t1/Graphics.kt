// Stand-in: androidx.compose.ui.graphics names under obfuscated ones (Color t1.s_2, Brush t1.o_2, Path t1.i, gradients t1.c0_2/h0_2, SolidColor t1.o0_2, ColorFilter t1.l_2, Shape t1.i0_2, t1.y_2 statics, GraphicsLayerScope t1.j0_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import m1.m_2

internal fun color(v: Long) = Color(v.toULong())

/** Color box: a = the packed value; statics c(color, alpha) = copy(alpha), b Black, c White, f Transparent. */
class s_2(@JvmField val a: Long) {
    val color: Color get() = color(a)
    override fun equals(other: Any?) = other is s_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = color.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        /** Color's stability flag. */
        @JvmField val h: Int = 0

        @JvmStatic
        fun c(v: Long, alpha: Float): Long = color(v).copy(alpha = alpha).value.toLong()

        internal fun of(x: Any?): Color = when (x) {
            is s_2 -> x.color
            is Color -> x
            else -> color((x as Number).toLong())
        }
    }
}

/** Brush (the library's Brush is sealed: the sources' brushes are shader brushes). */
abstract class o_2 : ShaderBrush()

/** Path (an android path behind the library's Path interface); path = the android path. */
open class i(@JvmField val p: androidx.compose.ui.graphics.Path) : androidx.compose.ui.graphics.Path by p {
    constructor() : this(androidx.compose.ui.graphics.Path())

    val path: android.graphics.Path get() = p.asAndroidPath()
}

private fun resolve(o: Offset, size: Size) = Offset(
    if (o.x == Float.POSITIVE_INFINITY) size.width else o.x,
    if (o.y == Float.POSITIVE_INFINITY) size.height else o.y,
)

/** LinearGradient(colors, stops, start, end) with Clamp tiling; infinite coordinates take the drawing size. */
class c0_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : o_2() {
    private val colors = colors.map { s_2.of(it) }
    private val stops = stops
    private val start = Offset(start)
    private val end = Offset(end)
    override fun createShader(size: Size): Shader = LinearGradientShader(resolve(start, size), resolve(end, size), colors, stops)
    override fun equals(other: Any?) = other is c0_2 && other.colors == colors && other.stops == stops && other.start == start && other.end == end
    override fun hashCode() = colors.hashCode() * 31 + start.hashCode()
}

/** RadialGradient(colors, stops, center, radius) with Clamp tiling. */
class h0_2(colors: List<*>, stops: List<Float>?, center: Long, radius: Float) : o_2() {
    private val colors = colors.map { s_2.of(it) }
    private val stops = stops
    private val center = Offset(center)
    private val radius = radius
    override fun createShader(size: Size): Shader {
        val c = if (center == Offset.Unspecified) size.center else resolve(center, size)
        val r = if (radius == Float.POSITIVE_INFINITY) size.minDimension / 2 else radius
        return RadialGradientShader(c, r, colors, stops)
    }
    override fun equals(other: Any?) = other is h0_2 && other.colors == colors && other.stops == stops && other.center == center && other.radius == radius
    override fun hashCode() = colors.hashCode() * 31 + center.hashCode()
}

/** SolidColor(color) as a one-colour shader brush. */
class o0_2(@JvmField val a: Long) : o_2() {
    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(1f, 0f), listOf(color(a), color(a)), null)
    override fun equals(other: Any?) = other is o0_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

private val Size.center get() = Offset(width / 2, height / 2)

/** ColorFilter: l_2(5, color) = tint(color, BlendMode(5) = SrcIn); l_2(filter) = a library filter. */
open class l_2(f: ColorFilter) : ColorFilter(f.asAndroidColorFilter()) {
    constructor(mode: Int, color: Long) : this(ColorFilter.tint(color(color), BlendMode(mode)))
}

/** Shape. */
interface i0_2 : Shape

private class ShapeOf(s: Shape) : app.compose.graphics.Shape, Shape by s

/** Statics: b RectangleShape, C(RectF) toComposeRect, o(modifier, block) graphicsLayer (block gets a t1.j0_2). */
object y_2 {
    @JvmField val b: i0_2 = ShapeOf(RectangleShape)

    @JvmStatic
    fun C(r: RectF): s1.c_2 = s1.c_2(r.toComposeRect())

    @JvmStatic
    fun o(m: Modifier, block: Function1<Any?, Any?>): m_2 = m_2.w(m_2.u(m).graphicsLayer { block.invoke(j0_2(this)) })
}

/** GraphicsLayerScope: g scaleX, j scaleY, c alpha. */
class j0_2(@JvmField val s: GraphicsLayerScope) {
    fun g(v: Float) { s.scaleX = v }
    fun j(v: Float) { s.scaleY = v }
    fun c(v: Float) { s.alpha = v }
}
