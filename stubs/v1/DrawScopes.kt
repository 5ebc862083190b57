// Stand-in: androidx.compose.ui.graphics.drawscope names under obfuscated ones (canvas scope v1.b_2, DrawScope view v1.d_2 with the R8-trimmed draw statics, DrawStyle v1.c_2, Stroke v1.g_2, Fill v1.f_2.b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private fun color(v: Long) = Color(v.toULong())
private fun style(x: Any?): DrawStyle = (x as c_2?)?.st ?: Fill

/** DrawStyle. */
open class c_2(@JvmField val st: DrawStyle)

/** Stroke(width, miter, cap, join, mask): a set mask bit keeps the default (bit 1 miter, 2 cap, 3 join, 4 pathEffect). */
class g_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : c_2(
    Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
        if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
    ),
)

/** b = Fill. */
object f_2 {
    @JvmField val b = c_2(Fill)
}

/** DrawScope view: d size, z toPx(dp), X center, s drawCircle, y0 drawRect(brush); statics are the $default draws as called. */
/** The canvas scope a DrawScope draws into (CanvasDrawScope's view): d size, M its draw context (w = the canvas, M its transform). */
open class b_2(@JvmField val ds: DrawScope) : j3.c_2(ds) {
    fun d(): Long = ds.size.packedValue
    @JvmField val M = Context(ds)

    class Context(private val ds: DrawScope) {
        fun w() = app.compose.graphics.q_2(ds.drawContext.canvas)
        @JvmField val M = p1.c_2(ds.drawContext.transform)
    }
}

open class d_2(ds: DrawScope) : b_2(ds) {
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = ds.layoutDirection
    fun X(): Long = ds.center.packedValue
    fun s(radius: Float, color: Long, center: Long) = ds.drawCircle(color(color), radius, Offset(center))
    fun y0(brush: Brush, topLeft: Long, size: Long, style: Any?) = ds.drawRect(brush, Offset(topLeft), Size(size), style = style(style))

    companion object {
        private fun DrawScope.rest(topLeft: Offset) = Size(size.width - topLeft.x, size.height - topLeft.y)
        private fun set(mask: Int, bit: Int) = mask and (1 shl bit) == 0

        /** drawRect(brush, topLeft, size, alpha, style). */
        @JvmStatic
        fun N(s: d_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val tl = if (set(mask, 1)) Offset(topLeft) else Offset.Zero
            s.ds.drawRect(brush, tl, if (set(mask, 2)) Size(size) else s.ds.rest(tl),
                if (set(mask, 3)) alpha else 1f, if (set(mask, 4)) style(style) else Fill)
        }

        /** drawRect(color, topLeft, size). */
        @JvmStatic
        fun k(s: d_2, color: Long, topLeft: Long, size: Long, mask: Int) {
            val tl = if (set(mask, 1)) Offset(topLeft) else Offset.Zero
            s.ds.drawRect(color(color), tl, if (set(mask, 2)) Size(size) else s.ds.rest(tl))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
        @JvmStatic
        fun u(s: d_2, color: Long, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
            val tl = if (set(mask, 1)) Offset(topLeft) else Offset.Zero
            s.ds.drawRoundRect(color(color), tl, if (set(mask, 2)) Size(size) else s.ds.rest(tl),
                if (set(mask, 3)) CornerRadius(corner) else CornerRadius.Zero, if (set(mask, 4)) style(style) else Fill)
        }

        /** drawRoundRect(brush, topLeft, size, cornerRadius, style) (alpha bit 4, style bit 5). */
        @JvmStatic
        fun t0(s: d_2, brush: Brush, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
            val tl = if (set(mask, 1)) Offset(topLeft) else Offset.Zero
            s.ds.drawRoundRect(brush, tl, if (set(mask, 2)) Size(size) else s.ds.rest(tl),
                if (set(mask, 3)) CornerRadius(corner) else CornerRadius.Zero, style = if (set(mask, 5)) style(style) else Fill)
        }

        /** drawLine(color, start, end, strokeWidth, cap). */
        @JvmStatic
        fun A0(s: d_2, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
            s.ds.drawLine(color(color), Offset(start), Offset(end), if (set(mask, 3)) width else Stroke.HairlineWidth,
                if (set(mask, 4)) StrokeCap(cap) else Stroke.DefaultCap)

        /** drawPath(path, color, style) (alpha bit 2, style bit 3). */
        @JvmStatic
        fun q(s: d_2, path: Path, color: Long, style: Any?, mask: Int) =
            s.ds.drawPath(path, color(color), style = if (set(mask, 3)) style(style) else Fill)

        /** drawPath(path, brush, alpha, style). */
        @JvmStatic
        fun S(s: d_2, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) =
            s.ds.drawPath(path, brush, if (set(mask, 2)) alpha else 1f, if (set(mask, 3)) style(style) else Fill)
    }
}
