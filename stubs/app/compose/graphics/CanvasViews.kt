// Stand-in: Compose graphics under the names the drawable painter gives them: q_2 a Canvas (m = save, l = restore),
// c_2.a its nativeCanvas, l_2 a ColorFilter as its Android filter (a).
package app.compose.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

class q_2(@JvmField val canvas: Canvas) {
    fun m() = canvas.save()
    fun l() = canvas.restore()
}

object c_2 {
    @JvmStatic fun a(canvas: q_2): android.graphics.Canvas = canvas.canvas.nativeCanvas
}

class l_2(@JvmField val a: android.graphics.ColorFilter)
