// Stand-in: Compose ui's DrawScope under an invented name, a view over the library's scope: drawContext.size() packed, the layout direction.
package app.drawing

open class DrawScope(@JvmField val s: androidx.compose.ui.graphics.drawscope.DrawScope) {
    @JvmField val drawContext = DrawContext(s)
    fun getLayoutDirection(): Any = s.layoutDirection
}

class DrawContext(private val s: androidx.compose.ui.graphics.drawscope.DrawScope) {
    /** The size, width bits high and height bits low. */
    fun size(): Long = (s.size.width.toRawBits().toLong() shl 32) or (s.size.height.toRawBits().toLong() and 0xffffffffL)
}
