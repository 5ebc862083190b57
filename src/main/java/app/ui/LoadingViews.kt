@file:JvmName("LoadingViews")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/**
 * The grid's frame (written from VodContentLayout's call): draws the content. Its flag is the value that also turns on
 * FocusGridContent's key queue; no mark is drawn for it (an endless progress animation would keep the screen busy
 * while the queue is on).
 */
@Composable
fun LoadingIndicator(loading: Boolean = false, content: @Composable () -> Any?) {
    Box { content() }
}
