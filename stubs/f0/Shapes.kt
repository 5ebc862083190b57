// Stand-in: foundation shapes (RoundedCornerShape with Dp as float) under R8's f0.* names.
@file:JvmName("ShapesKt")
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape (final in the library): is-a Shape, equal when the real one is. */
class e_2(@JvmField val s: Shape) : Shape by s, shape.ListProvider {
    override fun equals(other: Any?) = other is e_2 && other.s == s
    override fun hashCode() = s.hashCode()
}

object f_2 {
    @JvmField val a = e_2(CircleShape)
    @JvmStatic fun a(radius: Float) = e_2(RoundedCornerShape(radius.dp))
}
