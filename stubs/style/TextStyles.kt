// Stand-in: compose text's DrawStyle (ParagraphStyle; DEFAULT = Fill), TextForegroundStyle (ForegroundStyle: brush, alpha, color) and
// TextForegroundStyle.Unspecified (UnspecifiedBrush) under invented names.
package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import app.compose.graphics.PaintHolder

class ParagraphStyle(@JvmField val drawStyle: DrawStyle) {
    companion object {
        @JvmField val DEFAULT = ParagraphStyle(Fill)
    }
}

interface ForegroundStyle {
    fun shader(): PaintHolder?
    fun alpha(): Float
    fun color(): Long
}

object UnspecifiedBrush : ForegroundStyle {
    override fun shader(): PaintHolder? = null
    override fun alpha(): Float = Float.NaN
    override fun color(): Long = Color.Unspecified.value.toLong()
}
