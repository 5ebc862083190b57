// Stand-in: compose ui's Painter as painterResource gives it, under an invented name: draws the painter it holds.
package painter

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ResourceLabel(@JvmField val p: Painter) : Painter() {
    override val intrinsicSize get() = p.intrinsicSize
    override fun DrawScope.onDraw() = with(p) { draw(size) }
}
