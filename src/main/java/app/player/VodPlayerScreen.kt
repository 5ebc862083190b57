@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.player

import android.content.Context
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.catalog2.LibrarySyncer
import app.catalog2.MediaKind
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase
import model.PlaybackState
import playback.ContentKind
import playback.Media3PlaybackSession
import playback.PlaybackRequest
import app.ui2.TrackType

// The VOD player route's screen (vod_player; PlayerNavGraphContent and its restart block ContentRenderer call it),
// written from its call site: ResumePlaybackJob and PlayerKeyHandler on one Media3 session.

/** The player's loading flag (ResumePlaybackJob). */
fun setPlaybackFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Writes a long state (ResumePlaybackJob: the position shown until the player reports its own). */
fun setCurrentValue(state: MutableLongState, value: Long) {
    state.longValue = value
}

/**
 * Plays [request] full screen from its resume position (ResumePlaybackJob), with the remote keys of
 * PlayerKeyHandler (play/pause, seek, Back and its exit prompt, which saves the position and then runs onExit).
 * onPrevious/onNext play the episodes before and after a series episode (null when there is none), on the remote's
 * previous/next keys and the controls' Previous/Next; at the end of an episode, onNext runs when autoplayNext is on, else
 * (or with no next) the position is saved and onExit runs.
 */
@Composable
fun playerScreen(request: PlaybackRequest, title: String?, autoplayNext: Boolean, onPrevious: (() -> Any?)?,
                 onNext: ((Any?) -> Any?)?, onExit: () -> Any?) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember { Media3PlaybackSession(context) }
    val syncer = remember { LibrarySyncer(GartatixDatabase.getInstance(context)) }
    val kind = if (request.mode == ContentKind.VOD_EPISODE) MediaKind.EPISODE else MediaKind.MOVIE
    val s = remember { PlayerStates() }
    // The controls' requesters (by PlayerControl's order), handed on as the handler takes them: Previous, Play, Next, Rewind,
    // Fast forward, Audio, Subtitles, Timeline, Back (applyModeStyle focuses the one of the control focused last).
    val r = s.r
    val focus = remember { colors.ColorScheme() }
    val exiting = s.exitPhase.value == ExitPhase.Confirming
    val handler = PlayerKeyHandler(s.back, exiting, s.select, s.panel.value != null, session, s.exitPhase, s.focusedArea, s.none, s.none, s.focus,
        s.focusRound, request, gb.z_2.wrap(scope), xa.a_2 { onExit() }, s.lastStep, syncer, kind, request.subtitle ?: "", s.panel,
        s.round, s.visible, xa.a_2 { Unit }, r[7], r[1], xa.c_2 { Unit }, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control, s.f,
        s.steps, s.pending, s.anchor, s.firstPlay, s.seeking, s.position, s.none)
    // The system's back (not the remote's Back key, which the handler takes) asks the same exit as the key: DetailEffect.
    androidx.activity.compose.BackHandler {
        DetailEffect(s.panel.value != null, s.exitPhase, s.focusedArea, s.none, s.none, session, s.focus, s.focusRound, request,
            gb.z_2.wrap(scope), xa.a_2 { onExit() }, s.lastStep, syncer, kind, request.subtitle ?: "", s.panel, s.round, s.visible,
            xa.a_2 { Unit }, r[7], r[1], xa.c_2 { Unit }, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control, s.f).c()
    }
    LaunchedEffect(request) {
        ResumePlaybackJob(session, context, request, s.playing, syncer, kind, s.loading, s.steps, s.seeking as MutableState<PlaybackRequest?>,
            s.pending as MutableState<PlaybackRequest?>, s.position, s.cache, s.offset, s.ready, s.error, s.finished, s.resumeAt,
            s.shownAt).run()
    }
    // On leaving: HomeGridLambda kind 1's PlaybackSyncAction saves the last position over the duration, then releases the session.
    val routeRequest = remember(request) { v0.p_2.y<Any?>(request) }
    val duration = remember { v0.c1_2(0L) }
    DisposableEffect(session) {
        HomeGridLambda(session, s.playing, routeRequest, duration, syncer, kind, request.subtitle ?: "", s.none, s.shownAt, context)
            .a(v0.z_2(this)) as androidx.compose.runtime.DisposableEffectResult
    }
    val state = (session.playerState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    LaunchedEffect(state.value) {
        session.player?.duration?.takeIf { it > 0 }?.let { duration.h(it) }
        // At the end the next episode plays (autoplay); with none to play, the player is left as by the exit prompt's Yes.
        if (state.value == PlaybackState.ENDED) {
            if (autoplayNext && onNext != null) onNext(true)
            else exitPlayer(request, session, scope, xa.a_2 { onExit() }, s.exitPhase, s.focus, s.focusRound, s.lastStep, syncer, kind, request.subtitle ?: "")
        }
    }
    // The screen takes the remote's keys: ReleaseAction 0 asks the focus, a failed request left quiet.
    LaunchedEffect(Unit) { ReleaseAction(focus, 0).run() }
    Box(Modifier.fillMaxSize().background(Color.Black).focusRequester(focus.f).focusable()
        .onKeyEvent {
            val key = it.nativeKeyEvent
            // The remote's previous/next keys play the neighbouring episodes the route hands over.
            when {
                key.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS && onPrevious != null -> { if (key.action == KeyEvent.ACTION_DOWN) onPrevious(); true }
                key.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT && onNext != null -> { if (key.action == KeyEvent.ACTION_DOWN) onNext(false); true }
                else -> handler.a(e2.b_2(key)) as Boolean
            }
        }) {
        // PlayerViewFactory kind 0 builds the view (fit, no controller, no focus); the job resets the session before it starts
        // the stream, so the view binds to the player again once it plays.
        AndroidView({ (PlayerViewFactory(0, null, session).a(it) as PlayerView).also { v -> v.tag = "FULLSCREEN" } }, Modifier.fillMaxSize()) { v ->
            if (s.playing.value != null) session.attachPlayerView(v)
        }
        Column(Modifier.padding(24.dp)) {
            Text(title ?: request.title ?: "", color = Color.White)
            if (s.loading.value) Text(stringResource(R.string.vod_loading), color = Color.White)
        }
        // The controls the remote's keys show (startRound): Audio / Subtitles open the track panel (TrackSelectAction 0/1),
        // whose choices (ContentSlot kind 2: ItemActionHandler 0/1, ContentRenderAction for "off") go to the session and close it.
        if (s.panel.value != null) {
            val close = { s.panel.value = null }
            val sc = gb.z_2.wrap(scope)
            val nav = xa.a_2 { Unit }
            val pick = xa.c_2 { Unit }
            ContentSlot(session.listTracks(1), session.listTracks(3),
                ItemActionHandler(session, sc, s.panel, s.round, s.visible, s.focusRound, s.focus, nav, r[7], r[1], pick, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control, 0),
                ItemActionHandler(session, sc, s.panel, s.round, s.visible, s.focusRound, s.focus, nav, r[7], r[1], pick, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control, 1),
                ContentRenderAction(session, sc, s.panel, s.round, s.visible, s.focusRound, s.focus, nav, r[7], r[1], pick, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control),
                xa.a_2 { close() }, m1.m_2.w(Modifier.align(Alignment.BottomStart).padding(24.dp).focusRequester(s.f.f)),
                s.selection.value as TrackType, 2).h(v0.f0_2.w(currentComposer), 0)
            LaunchedEffect(Unit) { runCatching { s.f.f.requestFocus() } } // TrackSelectAction asks before the panel is there
        } else if (s.visible.value == true && !exiting) {
            Column(Modifier.align(Alignment.BottomStart).padding(24.dp)) {
            seekBarAndTimes(session, s.pending.value as Long?, s.round.intValue)
            // The control row (PlayerControl): a control's focus is kept by ControlActionLambda (with a new round); Rewind / Fast
            // forward step a seek (StepAction), Play commits it and plays (PlayerDisposeEffect kind 1), Pause while playing
            // (LaunchAction kind 1), Previous / Next reset the session and play the route's neighbour (PlayerDisposeEffect
            // kind 0), Back leaves as the exit prompt's Yes (CatalogLoadAction).
            @Composable
            fun control(c: PlayerControl, focusKind: Int, label: Int, onClick: () -> Unit) = Button(onClick, Modifier.focusRequester(r[c.ordinal].f)
                .onFocusChanged { ControlActionLambda(s.control, s.round, s.visible, s.focusRound, s.focus, focusKind).a(it.isFocused) }) {
                Text(stringResource(label))
            }
            val step = { index: Int -> StepAction(s.none, s.round, s.visible, session, s.focus, s.focusRound, s.seeking, s.position, s.none, s.steps,
                s.pending, s.offset, s.anchor, s.lastStep, index).run() }
            val neighbour = { play: () -> Any? -> PlayerDisposeEffect(object : xa.Function0 { override fun invoke() = play() }, s.round, s.visible,
                s.focusRound, s.focus, s.steps, s.seeking, session, s.pending, s.position, s.none, s.loading).invoke() }
            val playing = session.player?.D() == true
            Row {
                if (onPrevious != null) control(PlayerControl.PREVIOUS, 1, R.string.exo_controls_previous_description) { neighbour { onPrevious() } }
                control(PlayerControl.REW, 6, R.string.exo_controls_rewind_description) { step(1) }
                control(PlayerControl.PLAY, 7, if (playing) R.string.exo_controls_pause_description else R.string.exo_controls_play_description) {
                    if (playing) LaunchAction(session, s.round, s.visible, s.focusRound, s.focus, s.steps, s.seeking, s.pending, s.position, s.none).c()
                    else PlayerDisposeEffect(session, s.steps, s.pending, s.anchor, s.seeking, s.firstPlay, s.position, s.none, s.round, s.visible,
                        s.focusRound, s.focus).invoke()
                }
                control(PlayerControl.FF, 0, R.string.exo_controls_fastforward_description) { step(0) }
                if (onNext != null) control(PlayerControl.NEXT, 2, R.string.exo_controls_next_description) { neighbour { onNext(false) } }
                for (mode in 0..1) control(if (mode == 0) PlayerControl.AUDIO else PlayerControl.SUBS, 3 + mode,
                    if (mode == 0) R.string.player_audio else R.string.player_subtitles) {
                    TrackSelectAction(s.round, s.visible, s.focusRound, s.focus, s.steps, s.seeking, session, s.pending, s.position, s.none,
                        s.panel, s.selection, s.f, mode).c()
                }
                control(PlayerControl.BACK, 5, R.string.action_back) {
                    CatalogLoadAction(request, session, gb.z_2.wrap(scope), xa.a_2 { onExit() }, s.exitPhase, s.focus, s.focusRound, s.lastStep,
                        syncer, kind, request.subtitle ?: "").c()
                }
            }
            }
            // The control focused last takes the focus as the controls show, and again when Previous / Next come or go.
            LaunchedEffect(onPrevious != null, onNext != null) { applyModeStyle({}, r[7], r[1], { _: Any? -> }, r[8], r[0], r[2], true, r[3], r[4], r[5], r[6], s.control) }
        }
        if (exiting) {
            Row(Modifier.align(Alignment.Center)) {
                Text((if (s.focusedArea.value == false) "> " else "  ") + stringResource(R.string.exit_gartatix_no), color = Color.White)
                Text((if (s.focusedArea.value == true) "   > " else "     ") + stringResource(R.string.exit_gartatix_yes), color = Color.White)
            }
        }
    }
}

/**
 * The controls' timeline (PlayerControl.TIMELINE): the position, or the target of a seek being built, the duration and a
 * progress bar, read again at each round of the controls (each key shows them anew).
 */
@Composable
private fun seekBarAndTimes(session: Media3PlaybackSession, pendingSeek: Long?, round: Int) {
    val position = remember(round, pendingSeek) { session.currentPositionMs() }
    val duration = (session.player?.C() ?: 0L).coerceAtLeast(0L)
    val shown = pendingSeek ?: position
    Text(playerTime(shown) + " / " + playerTime(duration), color = Color.White)
    if (duration > 0L) androidx.compose.material3.LinearProgressIndicator({ (shown.toFloat() / duration).coerceIn(0f, 1f) })
}

/** A position as h:mm:ss, or m:ss under an hour. */
private fun playerTime(ms: Long): String {
    val s = ms / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

/** The states the player's key handler and resume job share (the handler's parameter order names them). */
private class PlayerStates {
    val back = ToggleSelectionState()
    val select = ToggleSelectionState()
    val exitPhase = v0.p_2.y<Any?>(ExitPhase.Idle)
    val focusedArea = v0.p_2.y<Any?>(false)
    val none = v0.p_2.y<Any?>(null)
    val focus = v0.p_2.y<Any?>(null)
    val panel = v0.p_2.y<Any?>(null)
    val visible = v0.p_2.y<Any?>(false)
    val pending = v0.p_2.y<Any?>(null)
    val seeking = v0.p_2.y<Any?>(null)
    val playing = v0.p_2.y<PlaybackRequest?>(null)
    val loading = v0.p_2.y(false)
    val ready = v0.p_2.y(false)
    val error = v0.p_2.y(false)
    val finished = v0.p_2.y(false)
    val cache: State<Map<String, Any?>> = v0.p_2.y(emptyMap())
    val round = v0.b1_2(0)
    val focusRound = v0.b1_2(0)
    val steps = v0.b1_2(0)
    val firstPlay = v0.b1_2(1)
    val position = v0.b1_2(0)
    val offset = v0.b1_2(0)
    val anchor = v0.c1_2(0L)
    val lastStep = v0.c1_2(0L)
    val resumeAt = v0.c1_2(0L)
    val shownAt = v0.c1_2(0L)
    val f = r1.z_2()
    val selection = v0.p_2.y<Any?>(null)
    val control = v0.p_2.y<Any?>(PlayerControl.PLAY)
    val r = Array(PlayerControl.values().size) { r1.z_2() }
}
