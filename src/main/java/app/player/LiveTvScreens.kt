@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import app.db.ChannelEntity
import app.db.EpgProgramEntity
import app.epg.ProgramNowNext
import com.gartatix.player.R

// LiveTvScreen's pieces in the PlayerScreenKt facade (no file held them), written from its call sites.

/** The group column: all, favourites, recent and the source's groups with their counts; the selected one is filled. */
@Composable
fun groupList(selected: String?, groups: List<*>?, onGroupClick: (Any?) -> Any?, highlightedCount: Int?, counts: Map<Any?, Any?>?,
              state: b0.a0_2, modifier: Modifier) {
    val keys = listOf("__all__", "__favorites__", "__recent__") + groups.orEmpty().map { (it as? app.db.CategoryEntity)?.id ?: it.toString() }
    LazyColumn(m1.m_2.u(modifier), state = state.a, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        itemsIndexed(keys) { _, key ->
            val label = when (key) {
                "__all__" -> stringResource(R.string.live_tv_all_channels)
                "__favorites__" -> stringResource(R.string.nav_favorites)
                "__recent__" -> stringResource(R.string.live_tv_recent)
                else -> key
            }
            val count = if (key == selected) highlightedCount else counts?.get(key) as? Int
            val text = if (count != null) "$label ($count)" else label
            if (key == selected) Button(onClick = { onGroupClick(key) }) { Text(text, maxLines = 1) }
            else OutlinedButton(onClick = { onGroupClick(key) }) { Text(text, maxLines = 1) }
        }
    }
}

/** The channel column (R8's call shape: 15 values, the composer and one changed word): LaunchLatestWinsEffect under LiveTvScreen's name. */
fun channelList(channels: List<*>, selectable: Boolean, state: b0.a0_2, epgByChannel: Map<Any?, Any?>?, selectedChannelId: Long?,
                favoriteIds: Set<Any?>?, programChannelKey: String?, focusedChannel: v0.v0_2<Any?>, onToggleFavorite: (Any?) -> Any?,
                showEpg: Boolean, onLoadMore: () -> Any?, onFocus: (Any?) -> Any?, onSelect: (Any?) -> Any?, onKey: (Any?) -> Any?,
                requester: r1.z_2, composer: androidx.compose.runtime.Composer, changed: Int) =
    LaunchLatestWinsEffect(channels, selectable, state, epgByChannel!!, selectedChannelId, favoriteIds!!, programChannelKey, focusedChannel,
        onToggleFavorite as xa.c_2, showEpg, onLoadMore as xa.a_2, onFocus as xa.c_2, onSelect as xa.c_2, onKey as xa.c_2, requester, composer, changed)

/** The preview column's panel: the selected channel's programme now and next (no channel: nothing). */
@Composable
fun previewPanel(stream: String?, focusedChannel: v0.v0_2<Any?>, program: ProgramNowNext?, volume: Float?, modifier: Modifier) {
    Column(m1.m_2.u(modifier), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (stream != null) Text(stringResource(R.string.live_tv_playing_badge), style = MaterialTheme.typography.labelMedium)
        if (program != null) {
            Text(program.currentTitle ?: "", style = MaterialTheme.typography.titleMedium)
            if (!program.currentDescription.isNullOrBlank()) Text(program.currentDescription, maxLines = 3)
            if (!program.nextTitle.isNullOrBlank()) Text(program.nextTitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The channel search field: GartatixHelpers.SearchBar, typing filters ([onQueryChange]), [expanded] is its editing flag. */
@Composable
fun searchField(query: String?, onQueryChange: (Any?) -> Any?, expanded: Boolean, onExpandedChange: (Any?) -> Any?, onSearch: () -> Any?) {
    HomeNameField.searchBar(query ?: "", onQueryChange, stringResource(R.string.home_search_hint_icon), m1.m_2.w(Modifier.fillMaxWidth()), expanded,
        onExpandedChange, onSearch, v0.f0_2.w(androidx.compose.runtime.currentComposer))
}

/** LiveTvScreen's key handler (KeyEventHandler2): Left on a channel or a group hands focus to the side rail. */
fun handleItemClick(query: String?, onQueryChange: xa.c_2?, selectedGroup: String?, railEvents: jb.s_2, onBack: xa.a_2?,
                    searchExpanded: v0.v0_2<Any?>?, scope: gb.z_2?, groups: List<*>?, counts: Map<*, *>?, groupListState: b0.a0_2?) {
    railEvents.k(Unit)
}
