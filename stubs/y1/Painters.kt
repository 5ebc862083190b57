// Stand-in: Compose's Painter under R8's name y1.b_2 (a real Painter): h = intrinsicSize, i = onDraw (on the ContentDrawScope
// view m2.i0_2), b/e/f = applyAlpha/applyColorFilter/applyLayoutDirection (each taken), g = draw, as the sources' painters write them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

abstract class b_2 : Painter() {
    abstract fun h(): Long
    abstract fun i(drawScope: m2.i0_2)
    open fun b(alpha: Float) {}
    open fun e(colorFilter: app.compose.graphics.l_2?) {}
    open fun e(colorFilter: t1.l_2?) {}
    open fun f(layoutDirection: j3.LayoutDirection) {}

    override val intrinsicSize: Size get() = Size(h())

    override fun DrawScope.onDraw() {
        val scope = this
        i(m2.i0_2(scope as? ContentDrawScope ?: object : ContentDrawScope, DrawScope by scope { override fun drawContent() {} }))
    }

    /** draw(size, alpha, colorFilter) on the scope. */
    fun g(drawScope: m2.i0_2, size: Long, alpha: Float, colorFilter: t1.l_2?) = with(drawScope.cs) { draw(Size(size), alpha, colorFilter) }

    override fun applyAlpha(alpha: Float): Boolean { b(alpha); return true }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        e(colorFilter?.let { app.compose.graphics.l_2(it.asAndroidColorFilter()) })
        e(colorFilter?.let { t1.l_2(it) }); return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        f(j3.LayoutDirection.valueOf(layoutDirection.name)); return true
    }
}
