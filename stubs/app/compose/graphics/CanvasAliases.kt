// Stand-in: Compose's Canvas under the names app/compose/graphics/ComposeCanvasHolder.kt gives it (the real type, by
// alias; AndroidCanvas is internal to Compose, so its name is Canvas too); `canvas` is Compose's nativeCanvas, which
// throws ClassCastException for a canvas that is not an AndroidCanvas, as the holder says.
package app.compose.graphics

import androidx.compose.ui.graphics.nativeCanvas

typealias AnalyticsListener = androidx.compose.ui.graphics.Canvas
typealias AndroidAnalyticsListener = androidx.compose.ui.graphics.Canvas

val AndroidAnalyticsListener.canvas: android.graphics.Canvas get() = nativeCanvas
