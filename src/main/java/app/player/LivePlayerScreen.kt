@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.epg.ProgramNowNext
import app.sources.PlaybackItem
import app.sources.ResolvedPlaybackSource
import playback.HandoffMode
import playback.LiveSessionManager

// The live player (PlayerContentLambda is its restart block; no file held it), written from its call site and the first
// commit's parts it names: PlaybackPrepareTask prepares the channel on the live session, PlayerViewFactory2 binds the view.

/**
 * Plays [config] (a resolved channel) on the live session: PlaybackPrepareTask prepares it, or keeps the session that
 * already plays it under [settings] SAME_SESSION_HANDOFF; the view is bound once it is prepared. Shows [title] and the
 * now/next of [repository] when [showHeader]. The remote's channel up/down (and D-pad up/down) run onNext/onPrevious,
 * Back leaves through ResetTaskAction (exitFullscreenRoute: a NEW_PLAYBACK session, the route's own, stops), then onBack.
 * [autoPlay] false takes the prepared session as it is (PlaybackPrepareTask's handoff form).
 */
@Composable
fun PlayerScreen(config: PlaybackItem?, autoPlay: Boolean, title: String?, repository: ProgramNowNext?, settings: HandoffMode,
                 showHeader: Boolean, compact: Boolean = false, onBack: xa.a_2, onNext: xa.a_2, onPrevious: xa.a_2, onPlay: xa.a_2,
                 onSkip: xa.a_2) {
    val context = LocalContext.current
    val item = remember { mutableStateOf<ResolvedPlaybackSource?>(null) }
    val name = remember { mutableStateOf<String?>(null) }
    val prepared = remember(config) { mutableStateOf<Boolean?>(false) }
    val profile = remember { mutableStateOf<String?>(null) }
    val focus = remember { colors.ColorScheme() }
    LaunchedEffect(config) {
        if (config != null) PlaybackPrepareTask(!autoPlay, config, settings, false, context, item, name, prepared, profile).invoke()
    }
    LaunchedEffect(Unit) { ReleaseAction(focus, 0).run() } // the screen takes the remote's keys, a failed request left quiet
    val route = remember { v0.p_2.y<Any?>(null) }
    BackHandler { ResetTaskAction(true, onBack, LiveSessionManager.session, settings, true, route, route).c() }
    Box(Modifier.fillMaxSize().background(Color.Black).focusRequester(focus.f).focusable().onKeyEvent {
        val key = it.nativeKeyEvent
        val step = when (key.keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_DPAD_UP -> onNext
            KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_DPAD_DOWN -> onPrevious
            else -> null
        }
        if (step != null && key.action == KeyEvent.ACTION_DOWN) step.c()
        step != null
    }) {
        val session = LiveSessionManager.session
        if (prepared.value == true && session != null) {
            PlayerSurfacePanel(session, LiveSessionManager.channelId, 0, currentComposer, 0)
            // The preview's last frame held over the surface until the handoff renders (snapshotHandoff).
            val held = remember { mutableStateOf<android.graphics.Bitmap?>(null) }
            LaunchedEffect(session) { snapshotHandoff(session, held) }
            held.value?.let { androidx.compose.foundation.Image(it.asImageBitmap(), null, Modifier.fillMaxSize()) }
        }
        // The channel zapped to (the prepared name lags until it resolves) over its now/next.
        if (showHeader) showEpgNowNext(title ?: name.value ?: "", repository, null, Modifier.padding(if (compact) 12.dp else 24.dp), currentComposer, 0)
    }
}
