@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.catalog2.LibrarySyncer
import app.catalog2.MediaKind
import app.catalog2.ProgressReportJob
import app.epg.ProgramNowNext
import model.PlaybackState
import playback.Media3PlaybackSession
import playback.PlaybackRequest
import playback.PlaybackTelemetrySnapshot

// Screen parts whose recompose blocks are classes of their own (PlayerSurfacePanelRestart, EpgNowNextRestart, OptionsApplier, PlayerScreenContent2, StepAction),
// written from those calls.

/** The embedded player surface (PlayerSurfacePanelRestart recomposes it): the session's view for [playId] in [resizeMode] (PlayerViewFactory2). */
fun PlayerSurfacePanel(session: Media3PlaybackSession, playId: Long?, resizeMode: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
    restartGroup(composer, 1617414437, changed, { PlayerSurfacePanelRestart(session, playId, resizeMode, changed, 0) }) {
    val attached = remember { v0.p_2.y<Any?>(false) }
    AndroidView({ PlayerViewFactory2(resizeMode, playId, session, attached).a(it) as PlayerView }, Modifier.fillMaxSize(),
        onRelease = { session.detachPlayerView(it) }, update = { PlayerViewFactory2(resizeMode, session, attached, playId).a(it) })
}

/** The channel's name over its now/next titles (EpgNowNextRestart recomposes it); [progress] is the current programme's elapsed share. */
fun showEpgNowNext(title: String?, nowNext: ProgramNowNext?, progress: Float?, modifier: Modifier, composer: androidx.compose.runtime.Composer,
    changed: Int) = restartGroup(composer, -1052405725, changed, { EpgNowNextRestart(title, nowNext, progress, m1.m_2.w(modifier), changed, 0) }) {
    Column(modifier) {
        title?.let { Text(it, color = Color.White) }
        nowNext?.currentTitle?.let { Text(it, color = Color.White) }
        progress?.let { LinearProgressIndicator(progress = { it }) }
        nowNext?.nextTitle?.let { Text(it, color = Color.White) }
    }
}

/** The category list's state over its page (OptionsApplier recomposes it): a spinner while [loading] or [refreshing], the [message] when given, a spinner on an [emptyRefresh]. */
@Composable
fun CategoryReadinessOverlay(loading: Boolean, refreshing: Boolean, message: String?, emptyRefresh: Boolean) {
    if (!loading && !refreshing && message == null && !emptyRefresh) return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (loading || refreshing || emptyRefresh) CircularProgressIndicator()
            message?.let { Text(it) }
        }
    }
}

/**
 * The player's overlay (PlayerScreenContent2 recomposes it), shown while [showOverlay]: the title and subtitle, the
 * now/next, a spinner while loading, connecting or buffering, and the play/pause and Back buttons (focus on the first).
 */
fun drawPlayerOverlay(title: String?, subtitle: String?, isLive: Boolean, state: PlaybackState?, nowNext: ProgramNowNext?,
                      showSubtitles: Boolean, showOverlay: Boolean, isMuted: Boolean, isFullscreen: Boolean, isLoading: Boolean,
                      durationMs: Long?, artworkUrl: String?, modifier: Modifier, onPlay: () -> Any?, onPause: () -> Any?,
                      onSeek: () -> Any?, onBack: () -> Any?, focusRequester: r1.z_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val body: @Composable () -> Unit = { if (showOverlay) Column(modifier) {
        showEpgNowNext(title, nowNext, null, Modifier, currentComposer, 0)
        subtitle?.let { Text(it, color = Color.White) }
        if (isLoading || state == PlaybackState.CONNECTING || state == PlaybackState.BUFFERING) CircularProgressIndicator()
        Row {
            val playing = state == PlaybackState.PLAYING
            Button({ if (playing) onPause() else onPlay() }, Modifier.focusRequester(focusRequester.f)) { Text(if (playing) "\u275A\u275A" else "\u25B6") }
            Button({ onBack() }) { Text(stringResource(com.gartatix.player.R.string.action_back)) }
        }
    } }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed or 1)
}

/**
 * One step (+1 forward, -1 back) of the on-screen seek buttons (StepAction): the same seek being built as the remote's
 * keys build through [addElapsedTime], its states taken in the order of StepAction's call.
 */
fun scheduleRetryDelay(seekLabel: MutableState<Any?>, round: IntState, visible: MutableState<Any?>, session: Media3PlaybackSession,
                       focusState: MutableState<Any?>, focusRound: IntState, seeking: MutableState<Any?>, position: IntState,
                       pulsing: MutableState<Any?>, seekSteps: IntState, pendingSeek: MutableState<Any?>, extra: IntState,
                       anchor: MutableLongState, lastStepAt: MutableLongState, dir: Int) {
    addElapsedTime(session, seekLabel, round as MutableIntState, visible, focusRound as MutableIntState, focusState,
        position as MutableIntState, seekSteps as MutableIntState, seeking, anchor, lastStepAt, pendingSeek, dir)
}

/**
 * The VOD player's last save when it closes (PlaybackSyncAction launches it): the final position over [durationMs] goes
 * through ProgressReportJob (forced), as exitPlayer saves it.
 */
class TelemetryWriter(private val positionMs: Long, private val syncer: LibrarySyncer, private val mediaId: String,
                      private val request: PlaybackRequest, private val kind: MediaKind, private val durationMs: Long,
                      private val label: String?, @Suppress("unused") private val stats: PlaybackTelemetrySnapshot?,
                      @Suppress("unused") private val resultState: MutableState<*>, @Suppress("unused") private val elapsedState: MutableLongState,
                      @Suppress("unused") private val context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)
    : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (TelemetryWriter::run as Function2<TelemetryWriter, kotlin.coroutines.Continuation<Any?>, Any?>)(this, completion)

    suspend fun run() {
        ProgressReportJob(syncer, mediaId, true, positionMs, durationMs.coerceAtLeast(0L), request.sourceId, kind, request.title, label ?: "",
            request.artworkUrl ?: request.seriesArtworkUrl ?: "", request.seriesStableId ?: "").run()
    }
}

/** The guide's programmes for a window of its rows (ListWindowLoader launches it): LoadEntriesTask's load, added to [programs]. */
class GuideWindowLoad(private val visible: List<*>, private val programs: MutableState<Any?>, private val context: Context,
                      private val categoryId: String, private val startTime: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)
    : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (GuideWindowLoad::run as Function2<GuideWindowLoad, kotlin.coroutines.Continuation<Any?>, Any?>)(this, completion)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val refs = visible.filterIsInstance<GuideChannelRef>().filter { it.xmltvId != null }
        val loaded = LoadEntriesTask(context, ArrayList(refs), categoryId, startTime)()
        programs.value = (programs.value as Map<String, List<app.db.EpgProgramEntity>>) + loaded
    }
}
