// Stand-in: foundation RoundedCornerShape and RoundedCornerShapeKt.RoundedCornerShape(dp) under NavRailKt's invented names (app.compose.shape).
package app.compose.shape

import androidx.compose.ui.graphics.Shape

class RoundedCornerShape(@JvmField val s: Shape) : Shape by s, app.compose.graphics.Shape, shape.ListProvider {
    override fun equals(other: Any?) = other is RoundedCornerShape && other.s == s
    override fun hashCode() = s.hashCode()
}

object RoundedShapes {
    @JvmStatic fun rounded(radiusDp: Float) = RoundedCornerShape(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radiusDp)))
}
