/*
 * Polls every 16 ms, copying the global HandoffSnapshot bitmap into the Compose state. Once a
 * bitmap is held and playback reports a pending handoff, or 1.2 s have passed, both are cleared
 * and the event is logged. If the global snapshot is absent once 400 ms have passed, it returns
 * without clearing or logging.
 */
package app.player

import android.graphics.Bitmap
import android.os.SystemClock
import playback.HandoffSnapshot
import playback.Media3PlaybackSession
import playback.SurfaceEventLog.logSurfaceEvent

suspend fun snapshotHandoff(
    playback: Media3PlaybackSession,
    handoffSnapshot: androidx.compose.runtime.MutableState<Bitmap?>
) {
    val holdStartMs = SystemClock.elapsedRealtime()
    var playbackHandoffPending = false
    var elapsedMs = 0L
    while (true) {
        val globalSnapshot = HandoffSnapshot.snapshot
        // Writes only when the bitmap differs, so an unchanged snapshot does not reassign the
        // state.
        if (globalSnapshot != null && handoffSnapshot.value != globalSnapshot) {
            handoffSnapshot.value = globalSnapshot
        }
        playbackHandoffPending = playback.isHandoffPending()
        elapsedMs = SystemClock.elapsedRealtime() - holdStartMs
        val hasBitmap = handoffSnapshot.value != null
        // Example: a bitmap held from 300 ms with no pending handoff keeps polling until elapsed
        // passes 1,200 ms, then clears.
        if (hasBitmap && (playbackHandoffPending || elapsedMs > 1_200L)) {
            if (playbackHandoffPending) {
                kotlinx.coroutines.delay(24L)
            }
            break
        }
        if (globalSnapshot == null) {
            if (elapsedMs > 400L) {
                return
            }
            kotlinx.coroutines.delay(16L)
            continue
        }
        kotlinx.coroutines.delay(16L)
    }
    handoffSnapshot.value = null
    HandoffSnapshot.clear()
    logSurfaceEvent(
        "HANDOFF_SNAPSHOT_CLEARED", "FULLSCREEN",
        "rendered=$playbackHandoffPending elapsedMs=$elapsedMs"
    )
}
