/*
 * Holds a shared Canvas and casts an AnalyticsListener to AndroidAnalyticsListener to reach its
 * canvas.
 */
package app.compose.graphics

import android.graphics.Canvas

object ComposeCanvasHolder {
    val sharedCanvas: Canvas = Canvas()

    fun AnalyticsListener.toCanvas(): Canvas =
        (this as AndroidAnalyticsListener).canvas
}
