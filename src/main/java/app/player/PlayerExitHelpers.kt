@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.catalog2.LibrarySyncer
import app.catalog2.MediaKind
import app.catalog2.ProgressReportJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.ContentKind
import playback.Media3PlaybackSession
import playback.PlaybackRequest

// The VOD player's exit helpers (PlayerKeyHandler, CatalogLoadAction call them), written from their call sites.

/**
 * Leaves the player: the phase turns Exiting (keys but Back are swallowed), playback pauses, the VOD position
 * is saved (forced; label as its subtitle, as ResumePlaybackJob saves title, subtitle, artwork, series) on IO, then onBack runs.
 */
fun exitPlayer(request: PlaybackRequest, session: Media3PlaybackSession, scope: CoroutineScope, onBack: xa.a_2,
               exitPhase: MutableState<Any?>, focusState: MutableState<Any?>, focusRound: MutableIntState, lastStepAt: MutableLongState,
               syncer: LibrarySyncer, kind: MediaKind, label: String) {
    exitPhase.value = ExitPhase.Exiting
    val position = session.currentPositionMs()
    val duration = (session.player?.C() ?: 0L).coerceAtLeast(0L)
    session.pausePlayback()
    val mediaId = request.mediaStableId
    scope.launch {
        if (mediaId != null && request.mode != ContentKind.LIVE) {
            withContext(Dispatchers.IO) {
                ProgressReportJob(syncer, mediaId, true, position, duration, request.sourceId, kind, request.title, label,
                    request.artworkUrl ?: request.seriesArtworkUrl ?: "", request.seriesStableId ?: "").run()
            }
        }
        onBack.c()
    }
}

/**
 * Back on the player: closes the exit prompt when it shows, else closes the open panel, else hides the
 * controls, else opens the exit prompt (focus on its left button).
 */
fun handleStateChange(overlayOpen: Boolean, exitPhase: MutableState<Any?>, focusedArea: MutableState<Any?>, mediaInfo: MutableState<Any?>,
                      pulsing: MutableState<Any?>, session: Media3PlaybackSession, focusState: MutableState<Any?>, focusRound: MutableIntState,
                      request: PlaybackRequest, scope: CoroutineScope, onBack: xa.a_2, lastStepAt: MutableLongState, syncer: LibrarySyncer,
                      kind: MediaKind, label: String, panel: MutableState<Any?>, round: MutableIntState, visible: MutableState<Any?>,
                      onNavigate: xa.a_2, f1: r1.z_2, f2: r1.z_2, onSelect: xa.c_2, f3: r1.z_2, f4: r1.z_2, f5: r1.z_2, enabled: Boolean,
                      f6: r1.z_2, f7: r1.z_2, f8: r1.z_2, f9: r1.z_2, selection: MutableState<Any?>, f10: r1.z_2) {
    when {
        exitPhase.value == ExitPhase.Confirming -> {
            exitPhase.value = ExitPhase.Idle
            focusedArea.value = false
        }
        overlayOpen -> startPendingRequest(scope, panel, round, visible, focusRound, focusState, onNavigate, f1, f2, onSelect, f3, f4, f5,
            enabled, f6, f7, f8, f9, selection)
        visible.value == true -> visible.value = false
        else -> {
            focusedArea.value = false
            exitPhase.value = ExitPhase.Confirming
        }
    }
}
