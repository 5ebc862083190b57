@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import playback.HandoffMode
import playback.Media3PlaybackSession
import playback.PlaybackLog
import playback.ViewModeStore

// The player screens' control helpers (KeyEventHandler4, TrackSelectAction, TouchHandler, ResetTaskAction ... call them).

/**
 * Leaves the player route: the exit trace window opens, the pending key is dropped, a fullscreen view
 * hands the surface back to the preview, a NEW_PLAYBACK session (one of its own) stops; then onExit.
 */
fun exitFullscreenRoute(mode: HandoffMode, session: Media3PlaybackSession?, pendingKey: MutableState<Any?>,
                        onExit: () -> Any?, fullscreen: Boolean, exitOnBack: Boolean) {
    PlaybackLog.exit("EXIT_ROUTE", "mode=$mode back=$exitOnBack")
    pendingKey.value = null
    if (fullscreen) ViewModeStore.instance.exitFullscreen()
    if (mode == HandoffMode.NEW_PLAYBACK) session?.suspend()
    onExit()
}

/** Shows the controls and starts a new auto-hide round (the hide effect is keyed on the round counter). */
fun startRound(round: MutableIntState, visible: MutableState<Any?>, focusRound: MutableIntState, focusState: MutableState<Any?>) {
    visible.value = true
    round.intValue += 1
}

/**
 * Ends a seek still being built (its steps and target): with play, playback resumes from the target (as the controls'
 * play, PlayerDisposeEffect kind 1, commits it first); without, the target is dropped.
 */
fun resumePlayback(seekSteps: MutableIntState, seeking: MutableState<*>, session: Media3PlaybackSession,
                   pendingSeek: MutableState<in Nothing?>, position: MutableIntState, pulsing: androidx.compose.runtime.State<*>, play: Boolean) {
    if (play) (pendingSeek.value as? Long)?.let { session.seekTo(it, false) }
    seekSteps.intValue = 0
    pendingSeek.value = null
    if (play) session.play()
}

/** The retry control: closes the track panel (unless kept), retries the last profile, tells onResult whether one was there. */
fun handleRetryResult(session: Media3PlaybackSession, onResult: (Any?) -> Any?, mode: MutableState<Any?>, focusState: MutableState<Any?>,
                      focusRound: MutableIntState, selection: MutableState<Any?>, keepPanel: Boolean) {
    if (!keepPanel) {
        mode.value = null
        selection.value = null
    }
    val had = session.currentProfile != null
    session.retryPlayback()
    onResult(had)
}

/** The controls' visibility flag as the touch handler reads it. */
fun readEnabledState(visible: MutableState<Any?>): Boolean = visible.value as Boolean

/**
 * Enters the fullscreen route: the entry trace window opens, the pending key is dropped, fullscreen takes
 * the surface when enabled, playback resumes with autoPlay; then onComplete.
 */
fun fullscreenContent(mode: HandoffMode, session: Media3PlaybackSession, pendingKey: MutableState<Any?>,
                      onComplete: () -> Any?, autoPlay: Boolean, enabled: Boolean) {
    PlaybackLog.entry("ENTER_ROUTE", "mode=$mode")
    pendingKey.value = null
    if (enabled) ViewModeStore.instance.requestMode(playback.ViewMode.FULLSCREEN)
    if (autoPlay) session.play()
    onComplete()
}
