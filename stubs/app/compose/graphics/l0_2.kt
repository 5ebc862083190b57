// Stand-in: androidx.compose.ui.graphics.Shadow (final) under its obfuscated name, a holder of the real one (s);
// constructor in R8's order (blurRadius, color, packed offset). x2.n0_2.a unwraps it.
package app.compose.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

class l0_2(blurRadius: Float, color: Long, offset: Long) {
    @JvmField val s = Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
}
