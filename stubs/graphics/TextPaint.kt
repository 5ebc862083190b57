// Stand-in: compose graphics' Paint (ColorPaint: setColor), Canvas (DrawCanvas: drawPath, save, restore, clipRect) and TextDecoration
// (MovieRow; None) under invented names, each holding the real one.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.TextDecoration

class ColorPaint {
    @JvmField val paint: Paint = Paint()

    fun setColor(color: Long) {
        paint.color = Color(color.toULong())
    }
}

class DrawCanvas(@JvmField val canvas: Canvas) {
    fun drawPath(path: Path, paint: ColorPaint) = canvas.drawPath(path, paint.paint)
    fun save() = canvas.save()
    fun restore() = canvas.restore()

    companion object {
        @JvmStatic fun clipRect(c: DrawCanvas, b: geometry.Bounds) = c.canvas.clipRect(b.left, b.top, b.right, b.bottom)
    }
}

class MovieRow(@JvmField val decoration: TextDecoration) {
    companion object {
        @JvmField val None = MovieRow(TextDecoration.None)
    }
}
