// Stand-in: the container of ActionDispatcher kind 1 (list state, a paint source, content), library code not identified; no file builds kind 1: the content in a box.
@file:JvmName("ScrollbarKt")

package scroll

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun scrollbarContainer(state: app.lazy.prefetch.ListState, source: paint.PaintSource, content: lambda.ComposableLambda) {
    Box { content.invoke(currentComposer, 0) }
}
