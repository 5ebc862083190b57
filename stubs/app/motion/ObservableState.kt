// Stand-in: foundation's DraggableState under the name BaseSession gives its session (a guess by shape: drag at a
// MutatePriority); runWithPriority = drag, the block gets the DragScope.
package app.motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState

typealias ObservableState = DraggableState

suspend fun DraggableState.runWithPriority(priority: MutatePriority, block: suspend (Any?) -> Unit) = drag(priority) { block(this) }
