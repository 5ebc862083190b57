@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.db.ChannelEntity
import app.sources.PlaybackItem
import com.gartatix.player.R
import playback.LiveSessionManager

// The live screen's scaffold and preview pieces in the PlayerScreenKt facade (no file held them), written from the calls
// of HomeScreenContent and LiveVideoContent.

/**
 * The live screen's scaffold (HomeScreenContent): [screen] (LiveTvScreen) is drawn with the modifier of its preview slot,
 * which reports where the slot lies in the scaffold (StateSetter kind 2); [video] (LiveVideoContent) is laid over that slot,
 * or over the whole screen when [expanded] (the preview full screen), by BoxMeasurePolicy.
 */
@Composable
fun HomeScaffold(expanded: Boolean, video: lambdas.ComposableBody, screen: app.ui.ComposableLambda) {
    val root = remember { v0.p_2.y<Any?>(null) }
    val slot = remember { v0.p_2.y<Any?>(null) }
    val slotPlaced = remember { app.ui2.StateSetter(root as runtime.MutableState<*>, slot as runtime.MutableState<*>, 2) }
    Box(Modifier.fillMaxSize().onPlaced { root.value = layout.LayoutCoordinates(it) }) {
        screen.invoke(m1.m_2.w(Modifier.onGloballyPositioned { slotPlaced.accept(layout.LayoutCoordinates(it)) }), currentComposer, 0)
        if (expanded || slot.value != null) {
            Layout({ video.invoke(currentComposer, 0) }, Modifier.fillMaxSize(), k2.n0_2.u(BoxMeasurePolicy(slot, expanded)) as MeasurePolicy)
        }
    }
}

/**
 * The live preview (ScopedLaunchJob variant 0 is its restart block): with the preview on ([enabled]), [item] (the
 * channel's resolved stream) is prepared on the live session (a handoff when it already plays [channel]) and its surface
 * shown; otherwise, and until it is prepared, [title] on black. [fullscreen] (the preview over the whole screen) draws the same.
 */
fun PreviewContent(channel: ChannelEntity?, item: PlaybackItem?, enabled: Boolean, fullscreen: Boolean, title: String?, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int) = restartGroup(composer, 216228785, changed,
    { ScopedLaunchJob(channel, item, enabled, fullscreen, title, m1.m_2.w(modifier), changed) }) {
    val context = LocalContext.current
    val prepared = remember(item) { mutableStateOf<Boolean?>(false) }
    if (enabled && item != null) {
        LaunchedEffect(item) {
            PlaybackPrepareTask(false, item, LiveSessionManager.decideHandoff(channel?.internalId), false, context, mutableStateOf(null),
                mutableStateOf(null), prepared, mutableStateOf(null)).invoke()
        }
    }
    Box(m1.m_2.u(modifier).background(Color.Black)) {
        val session = LiveSessionManager.session
        if (enabled && prepared.value == true && session != null) PlayerSurfacePanel(session, LiveSessionManager.channelId, 0, currentComposer, 0)
        else if (title != null) Text(title, Modifier.align(Alignment.Center), color = Color.White)
    }
}

/**
 * The button over the live preview (TvWidgets.ActionButton): [onClick] on a click, [onLongClick] on a long one, focused
 * through [focusRequester], [onFocusChanged] told whether it holds the focus; [content] is its face.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PreviewActionButton(onClick: () -> Any?, modifier: m1.p_2, enabled: Boolean, onLongClick: (() -> Any?)?, focusRequester: r1.z_2,
                        onFocusChanged: (Any?) -> Any?, content: g1.e_2) {
    Box(m1.m_2.u(modifier).focusRequester(focusRequester.f).onFocusChanged { onFocusChanged(it.isFocused) }
        .combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it() } }) { onClick() }
        .background(Color(0x99000000)).padding(8.dp)) {
        content.h(currentComposer, 0)
    }
}

/** The live preview button's face: the play glyph. */
@Composable
fun PreviewButtonFace() {
    Icon(Icons.Filled.PlayArrow, stringResource(R.string.vod_play), tint = Color.White)
}

/**
 * The face as LiveVideoContent hands it to the button (a Java body, so the stand-in lambda takes it; Java reads it through
 * its getter, a multi-file facade holds no fields).
 */
val actionButtonContent: g1.ComposableLambda =
    g1.ComposableLambda(-1858214707, false, xa.e_2 { c, _ -> app.ui.widgets.TvWidgets.PreviewButtonFace(c as androidx.compose.runtime.Composer) })
