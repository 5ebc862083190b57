// Stand-in: compose graphics' DrawScope (DrawingScope: drawContext().canvas()) and Shadow (TextShadow; Defaults.Shadow = Shadow.None)
// under invented names, each holding the real one.
package draw

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.DrawCanvas

class DrawingScope(@JvmField val scope: DrawScope) {
    /** The draw context is the scope's own; its canvas comes from canvas(). */
    fun drawContext(): DrawingScope = this
    fun canvas(): DrawCanvas = DrawCanvas(scope.drawContext.canvas)
}

class TextShadow(@JvmField val shadow: Shadow)

object Defaults {
    @JvmField val Shadow = TextShadow(androidx.compose.ui.graphics.Shadow.None)
}
