@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.parental2.ParentalControls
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

/**
 * The group column: ComposeLambda variant 1 (the list with its focus entry, CategoryItemFactory kind 1 filling it with
 * AllChannelsCategoryItem, CategoryItemContent for favourites and recent, one ChannelRowItem a group of [groups]).
 */
@Composable
fun groupList(selected: String?, groups: List<*>?, onGroupClick: (Any?) -> Any?, highlightedCount: Int?, counts: Map<Any?, Any?>?,
              state: b0.a0_2, modifier: Modifier) {
    val requesters = counts ?: remember { HashMap<Any?, Any?>() }
    val onClick = object : functions.Function1 { override fun invoke(p1: Any?): Any? = onGroupClick(p1) }
    androidx.compose.foundation.layout.Box(m1.m_2.u(modifier)) {
        ComposeLambda(state, highlightedCount, selected, groups.orEmpty(), requesters, ParentalControls.getInstance(LocalContext.current), onClick)
            .h(v0.f0_2.w(currentComposer), 0)
    }
}

/** The focus requester of a category row at [index] (keyed by [key]): rememberLoadedItem, which ChannelRowItem calls. */
@Composable
fun rememberFocusRequester(requesters: MutableMap<Any?, Any?>, index: Int, key: String?): r1.z_2 = rememberLoadedItem(requesters, index, key)

/** The "All channels" row: the category chip. */
@Composable
fun CategoryItem(title: String, selected: Boolean, onClick: xa.a_2, countText: String? = null, requester: r1.z_2, state: b0.a0_2,
                 position: Int, total: Int) = CategoryFilterChip(title, selected, onClick, countText, requester, state, position, total)

/** A category row: its label with the count (none: the label alone), filled when [selected], focused through [requester]. */
@Composable
fun CategoryFilterChip(label: String, selected: Boolean, onClick: xa.a_2, countText: String? = null, requester: r1.z_2, state: b0.a0_2,
                       position: Int, total: Int) {
    val text = if (countText != null) "$label ($countText)" else label
    val m = m1.m_2.u(app.ui.focus.FocusModifiers.attach(Modifier.fillMaxWidth(), requester))
    if (selected) Button(onClick = { onClick() }, modifier = m) { Text(text, maxLines = 1) }
    else OutlinedButton(onClick = { onClick() }, modifier = m) { Text(text, maxLines = 1) }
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

/**
 * The channel search field: GartatixHelpers.SearchBar, typing filters ([onQueryChange]), [expanded] is its editing flag
 * (OperationInvoker's second form recomposes it).
 */
fun searchField(query: String?, onQueryChange: (Any?) -> Any?, expanded: Boolean, onExpandedChange: (Any?) -> Any?, onSearch: () -> Any?,
                composer: androidx.compose.runtime.Composer, changed: Int) = restartGroup(composer, -562654158, changed,
    { OperationInvoker(query, xa.c_2 { onQueryChange(it) }, expanded, xa.c_2 { onExpandedChange(it) }, xa.a_2 { onSearch() }, changed) }) {
    HomeNameField.searchBar(query ?: "", onQueryChange, stringResource(R.string.home_search_hint_icon), m1.m_2.w(Modifier.fillMaxWidth()), expanded,
        onExpandedChange, onSearch, v0.f0_2.w(androidx.compose.runtime.currentComposer))
}

/** LiveTvScreen's key handler (KeyEventHandler2): Left on a channel or a group hands focus to the side rail. */
fun handleItemClick(query: String?, onQueryChange: xa.c_2?, selectedGroup: String?, railEvents: jb.s_2, onBack: xa.a_2?,
                    searchExpanded: v0.v0_2<Any?>?, scope: gb.z_2?, groups: List<*>?, counts: Map<*, *>?, groupListState: b0.a0_2?) {
    railEvents.k(Unit)
}
