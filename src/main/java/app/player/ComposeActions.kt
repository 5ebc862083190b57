@file:JvmName("ComposeActions")
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.db.ChannelEntity
import app.db.EpgProgramEntity
import app.epg.EpgRepository
import app.epg.GuideLoader
import app.search.SearchNormalizer
import app.epg.ProgramNowNext
import app.sources.PlaybackItem
import playback.LiveSessionManager
import com.gartatix.player.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import app.focus.DpadStateHolder
import app.focus.FeatureFlags
import app.focus.FocusNodeType
import app.focus.FocusedNodeState
import app.focus.KeyEventHandler
import app.focus.NavRequest
import app.focus.RevocationCollector
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

// The live routes' screens (ComposableRoute: live, favorites, search, player); no file held them. Written from the call
// sites: the nine callbacks are the rail's (home, settings, movies, series, guide, my list, reload, search, back).

/**
 * live / favorites / search: the source's channel list. [categoryKey] ("__favorites__", "__all__", or null: keep the
 * current one) is selected on entry (CategorySelectionCoroutine kind 0). Groups (all, favourites, recent, the source's
 * groups), the channels of the selected group (filtered by the search field), and the focused channel's now/next.
 * Focus previews a channel, a click selects it (the view model plays it), the star toggles the favourite.
 */
@Composable
fun channelListScreen(
    viewModel: CatalogViewModel,
    epg: EpgRepository,
    categoryKey: String?,
    onHome: () -> Any?,
    onSettings: () -> Any?,
    onMovies: () -> Any?,
    onSeries: () -> Any?,
    onGuide: () -> Any?,
    onMyList: () -> Any?,
    onReload: () -> Any?,
    onSearch: () -> Any?,
    onBack: () -> Any?,
    isRefreshing: Boolean,
    refreshError: String?,
) {
    LaunchedEffect(categoryKey) {
        if (categoryKey != null) (CategorySelectionCoroutine(categoryKey, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The live preview's restore on entry: the selected channel's stream resolved again, then the channel selected.
    val context = androidx.compose.ui.platform.LocalContext.current
    val restored = remember { Triple(mutableStateOf<ChannelEntity?>(null), mutableStateOf<app.sources.PlaybackItem?>(null), mutableStateOf(0L)) }
    LaunchedEffect(Unit) {
        LivePreviewRestoreJob(viewModel, app.parental2.ParentalControls.getInstance(context), restored.first, restored.second, mutableStateOf(false), restored.third).run()
    }
    val state = viewModel.uiState
    // A channel picked elsewhere (ChannelRecord.active) once its source is shown: its category chosen, the page extended to
    // it, then it is focused (PlaylistMaintenance kind 4, again at each change until it is).
    LaunchedEffect(state.selectedSourceId, state.groups, state.liveCategory, state.channels) { PlaylistMaintenance(4, viewModel).invoke(this) }
    var query by remember { mutableStateOf("") }
    val norm = SearchNormalizer.normalize(query.trim())
    val channels = if (norm.isEmpty()) state.channels else state.channels.filter { (it.searchNameNorm ?: it.name ?: "").contains(norm, true) }
    // The live screen: LiveTvScreen (HomeScreenContent with the live zones' D-pad) with the route's values.
    val selected = state.channels.firstOrNull { it.internalId == state.selectedChannelId }
    val item by produceState<PlaybackItem?>(null, selected) { value = selected?.let { viewModel.resolveChannelStream(it.internalId) as PlaybackItem? } }
    val guide by produceState<ProgramNowNext?>(null, selected) { value = selected?.let { nowNext(epg, it) } }
    val groups = state.categories.map { app.db.GroupCount(it.id, it.channelCount) }
    fun act(f: () -> Any?) = object : app.ui.functions.Action { override fun invoke(): Any? = f() }
    fun one(f: (Any?) -> Any?) = object : app.ui.functions.OneArgFunction { override fun invoke(p1: Any?): Any? = f(p1) }
    LiveTvScreen(channels, groups, state.selectedCategory, state.favoriteKeys, selected, state.channelTotal, null, isRefreshing || state.isLoading,
        false, query, refreshError ?: state.errorMessage, viewModel.pendingChannelId.value, null, 0L, false, null, act(onBack), item, guide, null,
        one { query = it as String }, one { viewModel.selectCategory(it as String) {} }, one { viewModel.previewChannel((it as ChannelEntity).internalId) },
        one { viewModel.selectChannel((it as ChannelEntity).internalId) }, one { viewModel.toggleFavorite(it as ChannelEntity) }, null, false,
        act(onHome), act(onMovies), act(onSeries), act(onGuide), act(onMyList), act(onReload), act(onSettings), null, null, null, null,
        false, null, 0, null, null, currentComposer, 0, 0)
}

/**
 * The "player" route: the view model's selected channel (the guide's choice) played full screen (PlayerScreen, the live
 * session; a handoff when it already plays that channel) with its now/next; channel up/down play the next/previous
 * channel of the list (ViewModelActions 12/11); a channel the watchdog gives up on advances to the next; Back returns.
 */
@Composable
fun epgScreen(viewModel: CatalogViewModel, epg: EpgRepository, onBack: () -> Any?) {
    val state = viewModel.uiState
    val channelId = state.selectedChannelId
    val channel = state.channels.firstOrNull { it.internalId == channelId }
    val item by produceState<PlaybackItem?>(null, channelId) { value = channelId?.let { viewModel.resolveChannelStream(it) as PlaybackItem } }
    val guide by produceState<ProgramNowNext?>(null, channel) { value = channel?.let { nowNext(epg, it) } }
    // The watchdog's auto-advance (a dead channel -> the next one) while the route plays (ChannelListAction kind 8).
    DisposableEffect(viewModel) { ChannelListAction(viewModel, 8).a(v0.z_2(this)) as DisposableEffectResult }
    // The handoff is decided on entry (and per channel): once the route's own stream plays, it stays the route's.
    val handoff = remember(channelId) { LiveSessionManager.decideHandoff(channelId) }
    PlayerScreen(item, true, channel?.name, guide, handoff, true, false, xa.a_2 { onBack() },
        ViewModelActions(viewModel, 12), ViewModelActions(viewModel, 11), xa.a_2 { Unit }, xa.a_2 { Unit })
}

/** The live route's rail content while its source opens (SourceLoaderJob kind 6 then shows the channel list). */
private val liveLoading: @Composable () -> Unit = { Text(stringResource(R.string.live_tv_loading), Modifier.padding(24.dp)) }

@JvmField
val liveContent: g1.ComposableLambda = g1.ComposableLambda(-1143250390, false, liveLoading)

/** The channel's now/next from its list's guide: GuideLoader.loadNowNext by "sourceId|stableChannelKey". */
private suspend fun nowNext(epg: EpgRepository, channel: ChannelEntity): ProgramNowNext? =
    GuideLoader.loadNowNext(epg.epgDao, channel.sourceId + "|" + channel.stableChannelKey)

/** ComposeLambda's restarts (variants 0, 2, 4) under the names they call: the import panel, the live category column, an episode row. */
@Composable
fun importPanel(config: n9.AppConfig?, categories: List<*>?, metrics: app.sync4.ImportMetrics?, name: String?, onPrimary: Function0<Any?>,
                onSecondary: Function0<Any?>, onDispatch: Function0<Any?>) =
    showDiagnosticsPanel(config, categories, metrics, name, onPrimary, onSecondary, onDispatch)

@Composable
fun channelRow(selected: String?, groups: List<*>?, onGroupClick: (Any?) -> Any?, highlightedCount: Int?, counts: Map<Any?, Any?>?,
               state: b0.a0_2, modifier: m1.Modifier) = groupList(selected, groups, onGroupClick, highlightedCount, counts, state, modifier)

@Composable
fun episodeRow(episode: app.db.EpisodeEntity, progress: app.db.PlaybackProgressEntity?, playlistTitle: String?, label: String,
               requester: r1.ColorScheme, onPlay: (Long, Boolean) -> Any?, modifier: m1.Modifier) =
    EpisodeRow(episode, progress, playlistTitle, label, requester, onPlay, modifier)

/** ComposeLambda variant 3's restart (nothing in the sources builds it): the two film lists' titles, a click opening one. */
@Composable
fun movieRows(films: List<*>?, others: List<*>?, onFavorite: (Any?) -> Any?, onOpen: (Any?) -> Any?, onFirst: () -> Any?,
              onSecond: () -> Any?, modifier: m1.Modifier) {
    Column(m1.m_2.u(modifier)) {
        for (item in films.orEmpty() + others.orEmpty()) MediaRow((item as? app.db.MovieEntity)?.title ?: item.toString(), null, xa.a_2 { onOpen(item) })
    }
}
