@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.VodBrowseItem
import app.db.ChannelEntity
import app.db.MovieEntity
import app.db.SeriesEntity
import app.metadata.ResolvedMetadata
import com.gartatix.player.R

// The home route's screen in the PlayerScreenKt facade (PlayerScreenContent builds its arguments from the view model).
// The callbacks' bodies are PlayerScreenContent's lambda classes; their names here follow that call site.

/**
 * The call shape PlayerScreenContent uses (its 39 values, the composer and one changed word, as R8 left it: the Compose
 * compiler would add four changed words for 39 parameters); it runs its body in that composer.
 *
 * home: with no list, the welcome text and the lists button; with lists but none active, the lists button; otherwise the
 * lists/channels count, the catalogue refresh (bar and status), the destinations (live TV, movies, series, settings, pair,
 * reload) and the rows refreshHomeMedia fills (CatalogUiState's home aliases): continue watching, movies, recent channels,
 * channels, recently added movies and series, favourite movies and series. The callbacks are PlayerScreenContent's:
 * [onNavigate] / [hideDetailOverlay] open a movie / series detail (DetailNavigator 0/1), [buildSettingsPinAction] /
 * [navigateToSidebarSource] through their list (2/3), [reattachAndShowPlayer] / [navigateToSidebarHome] a channel
 * (PlaylistImportLambda 3/2: selected / its record kept, then its list's live TV),
 * [launchMediaFlow] the active list's live TV (BatchDispatchAction), [pinUnlockAction] / [submitPinChange] movies / series
 * (NavigationAction 15/16), [select] the lists (MetadataAction), [sidebarToggleFullscreen] settings, [loadMoreVodItems]
 * pair (NavAction 11/12), [drawerSelectRoute] the reload (ViewModelActions 20).
 */
fun CatalogScreen(
    title: String?,
    licenseActive: Boolean,
    subtitle: String?,
    sourceCount: Int,
    channelTotal: Int,
    previewChannels: List<*>,
    previewChannelNames: List<*>,
    noSources: Boolean,
    noActiveSource: Boolean,
    featured: List<*>,
    lineups: List<*>,
    mediaSearchResults: List<*>,
    channelSearchResults: List<*>,
    vodSearchResults: List<*>,
    seriesSearchResults: List<*>,
    groupItems: List<*>,
    refreshing: Boolean,
    statusMessage: String?,
    metadata: ResolvedMetadata?,
    sourceId: String?,
    launchMediaFlow: () -> Any?,
    select: () -> Any?,
    pinUnlockAction: () -> Any?,
    submitPinChange: () -> Any?,
    executePin: (Any?) -> Any?,
    onNavigate: (Any?) -> Any?,
    hideDetailOverlay: (Any?) -> Any?,
    reattachAndShowPlayer: (Any?) -> Any?,
    buildSettingsPinAction: (Any?) -> Any?,
    navigateToSidebarSource: (Any?) -> Any?,
    navigateToSidebarHome: (Any?) -> Any?,
    navigateToSidebarSearch: () -> Any?,
    navigateToSidebarSettings: () -> Any?,
    drawerSelectRoute: () -> Any?,
    onBack: (() -> Any?)?,
    sidebarToggleFullscreen: () -> Any?,
    loadMoreVodItems: () -> Any?,
    loadMoreEpisodes: () -> Any?,
    registerActivityGuard: () -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        LazyColumn(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (!title.isNullOrBlank()) Text(title, style = MaterialTheme.typography.headlineMedium)
                    if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                    if (!licenseActive && sourceId != null) {
                        Text(stringResource(R.string.home_license_inactive, sourceId), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            if (noSources || noActiveSource) {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        if (noSources) Text(stringResource(R.string.home_welcome_subtitle), style = MaterialTheme.typography.titleMedium)
                        Button(onClick = { select() }) { Text(stringResource(R.string.home_select_list_cta)) }
                    }
                }
                return@LazyColumn
            }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(stringResource(R.string.home_sources_count, sourceCount.toString()) + "  ·  " + channelTotal, style = MaterialTheme.typography.bodyMedium)
                    if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                    if (!statusMessage.isNullOrBlank()) Text(statusMessage, style = MaterialTheme.typography.bodySmall)
                }
            }
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    item { OutlinedButton(onClick = { launchMediaFlow() }) { Text(stringResource(R.string.nav_live_tv)) } }
                    item { OutlinedButton(onClick = { pinUnlockAction() }) { Text(stringResource(R.string.nav_movies)) } }
                    item { OutlinedButton(onClick = { submitPinChange() }) { Text(stringResource(R.string.nav_series)) } }
                    item { OutlinedButton(onClick = { select() }) { Text(stringResource(R.string.nav_my_list)) } }
                    item { OutlinedButton(onClick = { sidebarToggleFullscreen() }) { Text(stringResource(R.string.nav_settings)) } }
                    item { OutlinedButton(onClick = { loadMoreVodItems() }) { Text(stringResource(R.string.action_pair_activate)) } }
                    item { OutlinedButton(onClick = { drawerSelectRoute() }) { Text(stringResource(R.string.nav_reload)) } }
                }
            }
            item { HomeRow(stringResource(R.string.home_continue_watching), featured, onNavigate) }
            item { HomeRow(stringResource(R.string.home_recent_live), vodSearchResults, reattachAndShowPlayer) }
            item { HomeRow(stringResource(R.string.live_tv_channels_header, channelTotal), previewChannels, navigateToSidebarHome) }
            item { HomeRow(stringResource(R.string.nav_movies), lineups, onNavigate) }
            item { HomeRow(stringResource(R.string.section_recently_added) + " · " + stringResource(R.string.nav_movies), mediaSearchResults, buildSettingsPinAction) }
            item { HomeRow(stringResource(R.string.section_recently_added) + " · " + stringResource(R.string.nav_series), channelSearchResults, navigateToSidebarSource) }
            item { HomeRow(stringResource(R.string.section_favorites) + " · " + stringResource(R.string.nav_movies), seriesSearchResults, onNavigate) }
            item { HomeRow(stringResource(R.string.section_favorites) + " · " + stringResource(R.string.nav_series), groupItems, hideDetailOverlay) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed or 1)
}

/** One home row: its title and a button per item (nothing when there are no items). */
@Composable
private fun HomeRow(title: String?, entries: List<*>, onOpen: (Any?) -> Any?) {
    if (entries.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(entries) { entry -> OutlinedButton(onClick = { onOpen(entry) }) { Text(homeLabel(entry), maxLines = 1) } }
        }
    }
}

private fun homeLabel(entry: Any?): String = when (entry) {
    is ChannelEntity -> entry.name ?: ""
    is VodBrowseItem -> entry.title
    is MovieEntity -> entry.title ?: ""
    is SeriesEntity -> entry.title ?: ""
    else -> entry?.toString() ?: ""
}
