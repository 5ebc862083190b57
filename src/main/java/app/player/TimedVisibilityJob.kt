/*
 * Drives timed visibility changes for content rows and a header.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TimedVisibilityJob(
    private val activeRowState: Boolean,
    private val revealedRowsState: MutableState<Boolean>,
    private val showHeader: MutableState<Boolean>,
    private val maxRows: Int
) {
    // maxRows selects which of the two timed effects runs.
    suspend fun run() {
        // Rows hide at once; if a row is active, they reappear after 250 ms, and the header shows
        // 3000 ms after the start.
        if (maxRows == 0) {
            revealedRowsState.value = false
            if (!activeRowState) return
            delay(250L)
            revealedRowsState.value = true
            delay(2750L)
            showHeader.value = true
        } else {
            // The header hides when rows are not revealed or a row is active; otherwise rows hide
            // after 8 s.
            if (!revealedRowsState.value || activeRowState) {
                showHeader.value = false
                return
            }
            delay(8000L)
            revealedRowsState.value = false
        }
    }
}
