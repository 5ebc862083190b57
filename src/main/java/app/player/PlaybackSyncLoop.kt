/*
 * Requests focus one frame later when not buffering, and calls sync after 50 ms if buffering while
 * neither playing nor ended.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import r1.z_2 as FocusRequester
import kotlinx.coroutines.delay

internal suspend fun runPlaybackSyncLoop(
    isPlaying: Boolean,
    isEnded: Boolean,
    isBuffering: MutableState<Boolean>,
    focusRequester: FocusRequester,
    syncSuppressed: MutableState<Boolean>,
    sync: () -> Unit,
) {
    if (!isBuffering.value) {
        // Wait for the next frame before requesting focus
        withFrameNanos { }
        runCatching { focusRequester.requestFocus() }
    }
    if (!isBuffering.value || isPlaying || isEnded) return
    // syncSuppressed is read after the 50 ms wait, so a suppression set in the meantime blocks
    // sync.
    delay(50)
    if (!isPlaying && !syncSuppressed.value && !isEnded) {
        sync()
    }
}
