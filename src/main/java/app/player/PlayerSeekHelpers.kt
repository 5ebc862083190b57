@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playback.Media3PlaybackSession

// The VOD player's key and control helpers that no file holds (PlayerKeyHandler, LaunchAction,
// FlaggedPlaybackAction, PlayerDisposeEffect, ItemActionHandler, LiveTvScreenAction, ActionTask call them),
// each written from its call sites; the order of their parameters is the callers'.

/** One seek step of the remote's rewind/forward keys and the seek buttons. */
private const val SEEK_STEP_MS = 10_000L

/**
 * Play/pause: the MEDIA_PLAY path (new round, resume from a seek's target) or the MEDIA_PAUSE path (new round, drop the
 * seek, pause).
 */
fun togglePlayback(session: Media3PlaybackSession, round: MutableIntState, visible: MutableState<Any?>, focusRound: MutableIntState,
                   focusState: MutableState<Any?>, seekSteps: MutableIntState, seeking: MutableState<Any?>, pendingSeek: MutableState<Any?>,
                   position: MutableIntState, pulsing: MutableState<Any?>) {
    startRound(round, visible, focusRound, focusState)
    val playing = session.player?.D() == true
    resumePlayback(seekSteps, seeking, session, pendingSeek, position, pulsing, !playing)
    if (playing) session.pausePlayback()
}

/**
 * One step (dir -1 back, +1 forward) of a seek being built: a new round, the steps counted from the position
 * where the seek began (anchor), the target clamped to [0, duration] kept as the pending seek until
 * seekToPending commits it; lastStepAt takes the step's time.
 */
fun addElapsedTime(session: Media3PlaybackSession, seekLabel: MutableState<Any?>, round: MutableIntState, visible: MutableState<Any?>,
                   focusRound: MutableIntState, focusState: MutableState<Any?>, position: MutableIntState, seekSteps: MutableIntState,
                   seeking: MutableState<Any?>, anchor: MutableLongState, lastStepAt: MutableLongState, pendingSeek: MutableState<Any?>, dir: Int) {
    startRound(round, visible, focusRound, focusState)
    if (pendingSeek.value == null) {
        anchor.longValue = session.currentPositionMs()
        seekSteps.intValue = 0
    }
    seekSteps.intValue += dir
    val duration = session.player?.C() ?: 0L
    val target = (anchor.longValue + seekSteps.intValue * SEEK_STEP_MS).coerceAtLeast(0L)
    pendingSeek.value = if (duration > 0L) target.coerceAtMost(duration) else target
    lastStepAt.longValue = android.os.SystemClock.uptimeMillis()
}

/** Commits the pending seek (if any): the session seeks there, the anchor takes the target, the seek is cleared. */
fun seekToPending(session: Media3PlaybackSession, seekSteps: MutableIntState, pendingSeek: MutableState<Any?>, anchor: MutableLongState) {
    val target = pendingSeek.value as? Long ?: return
    session.seekTo(target, false)
    anchor.longValue = target
    pendingSeek.value = null
    seekSteps.intValue = 0
}

/** The exit prompt's other choice: playback stops, the prompt closes (Idle) with its focus back on the left button. */
fun stopAndReset(exitPhase: MutableState<Any?>, focusedArea: MutableState<Any?>, mediaInfo: MutableState<Any?>, pulsing: MutableState<Any?>,
                 session: Media3PlaybackSession) {
    session.pausePlayback()
    exitPhase.value = ExitPhase.Idle
    focusedArea.value = false
}

/** Closes the open panel (track list or menu) after a choice or Back, and starts a new controls round. */
fun startPendingRequest(scope: CoroutineScope, panel: MutableState<Any?>, round: MutableIntState, visible: MutableState<Any?>,
                        focusRound: MutableIntState, focusState: MutableState<Any?>, onNavigate: xa.a_2, f1: r1.z_2, f2: r1.z_2,
                        onSelect: xa.c_2, f3: r1.z_2, f4: r1.z_2, f5: r1.z_2, enabled: Boolean, f6: r1.z_2, f7: r1.z_2,
                        f8: r1.z_2, f9: r1.z_2, selection: MutableState<Any?>) {
    panel.value = null
    startRound(round, visible, focusRound, focusState)
    scope.launch { StreamLauncherCoroutine({ onNavigate.c() }, f1, f2, onSelect, f3, f4, f5, enabled, f6, f7, f8, f9, selection).run() }
}

/** The exit prompt's phases under the name the sync loop reads. */
typealias ControllerPhase = ExitPhase

/**
 * Gives the focus back to the controls once a panel or the exit prompt has closed (StreamLauncherCoroutine,
 * syncLoop and PollSessionCoroutine call it after their short wait; the VOD player as its controls show): the control
 * focused last ([selection], ControlActionLambda) takes it, else (one the screen no longer draws) Play.
 */
fun applyModeStyle(onNavigate: () -> Unit, previous: r1.z_2, play: r1.z_2, onSelect: Function1<*, *>, next: r1.z_2, rewind: r1.z_2,
                   forward: r1.z_2, enabled: Boolean, audio: r1.z_2, subtitles: r1.z_2, timeline: r1.z_2, back: r1.z_2,
                   selection: MutableState<*>) {
    val last = when (selection.value as? PlayerControl) {
        PlayerControl.PREVIOUS -> previous
        PlayerControl.NEXT -> next
        PlayerControl.REW -> rewind
        PlayerControl.FF -> forward
        PlayerControl.AUDIO -> audio
        PlayerControl.SUBS -> subtitles
        PlayerControl.TIMELINE -> timeline
        PlayerControl.BACK -> back
        else -> play
    }
    runCatching { last.requestFocus() }.onFailure { runCatching { play.requestFocus() } }
}

/** Writes an int state (Kotlin callers' name). */
fun setIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}

/** The same, under the name CatalogLoadAction calls. */
fun setIndexState(state: MutableIntState, value: Int) = setIntState(state, value)
