// Stand-in: Compose foundation's awaitEachGesture under the name ContentSyncJob uses.
package app.ui.pointer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.ui.input.PointerScope

suspend fun PointerScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)
