@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import app.db.ChannelEntity

// The live channel list's pieces in the PlayerScreenKt facade (no file held them), written from their call sites:
// PlaylistScreenContent (kind 1 is LaunchLatestWinsEffect's restart block, kind 0 its LazyColumn) and ChannelItemContent.

/**
 * The live channel column (LiveTvScreen calls it channelList): PlaylistScreenContent kind 0 lays out the LazyColumn on
 * [state] with the list's focus modifier (focus entering goes to the row of FocusedNodeState's index, from [requesters]),
 * one ChannelItemContent row a channel (LazyListContent). A row's focus stores it in [focused] and reports it ([onFocus];
 * with [showEpg] the first rows also ask [onLoadMore]), a click ([selectable]) hands it to [onSelect], a long click to
 * [onKey]; [isEnabled] dims a row; left from a row goes to [requester].
 */
fun LaunchLatestWinsEffect(channels: List<*>, selectable: Boolean, state: b0.a0_2, requesters: Map<*, *>, selectedChannelId: Long?,
    favoriteIds: Set<*>, programChannelKey: String?, focused: v0.v0_2<*>, isEnabled: xa.c_2, showEpg: Boolean, onLoadMore: xa.a_2,
    onFocus: xa.c_2, onSelect: xa.c_2, onKey: xa.c_2, requester: r1.z_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = v0.f0_2.w(composer).d0(-1413620476)
    PlaylistScreenContent(state, selectedChannelId, programChannelKey, channels, requesters, favoriteIds, requester, focused, onLoadMore,
        isEnabled, onFocus, onSelect, onKey, selectable, showEpg).h(c, changed)
    c.t()?.d = PlaylistScreenContent(channels, selectable, state, requesters, selectedChannelId, favoriteIds, programChannelKey, focused,
        isEnabled, showEpg, onLoadMore, onFocus, onSelect, onKey, requester, 0)
}

/** The focus requester of the row at [index] (keyed by [key]), in [requesters] under the index while the row is composed. */
@Composable
fun rememberLoadedItem(requesters: MutableMap<Any?, Any?>, index: Int, key: String?): r1.z_2 {
    val requester = remember(key) { r1.z_2() }
    DisposableEffect(requester, index) {
        requesters[index] = requester
        onDispose { requesters.remove(index, requester) }
    }
    return requester
}

/**
 * A channel row: ChannelRowContent (highlight bar, logo, number, name and group, the Playing and Favorite
 * badges) for [channel], playing when [selected], highlighted while focused, marked when [favorite]; dimmed unless [enabled].
 * Focus runs [onFocused], a click [onClick], a long click [onLongClick]. [modifier] carries the row's focus requester, tag and
 * properties. ContentCardRestart recomposes it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun ContentCard(channel: ChannelEntity, selected: Boolean, favorite: Boolean, enabled: Boolean, programChannelKey: String?,
    onFocused: () -> Any?, onClick: () -> Any?, onLongClick: () -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer,
    changed: Int) = restartGroup(composer, 1278207753, changed, { ContentCardRestart(channel, selected, favorite, enabled, programChannelKey,
    onFocused, onClick, onLongClick, m1.m_2.w(modifier), changed) }) {
    var hasFocus by remember { mutableStateOf(false) }
    Box(m1.m_2.u(modifier).fillMaxWidth().onFocusChanged { hasFocus = it.isFocused; if (it.isFocused) onFocused() }
        .combinedClickable(onLongClick = { onLongClick() }) { onClick() }.alpha(if (enabled) 1f else 0.5f)) {
        ChannelRowContent(selected, hasFocus, channel, favorite, true, null).h(v0.f0_2.w(currentComposer), 1)
    }
}
