@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mapping.LineSource
import app.metadata.ResolvedMetadata
import app.theme.TvDimens
import app.theme.TvDimensLocal
import app.ui.functions.Action
import com.gartatix.player.R

// The home route's screen in the PlayerScreenKt facade (PlayerScreenContent builds its arguments from the view model).
// The callbacks' bodies are PlayerScreenContent's lambda classes; their names here follow that call site.

/**
 * The call shape PlayerScreenContent uses (its 39 values, the composer and one changed word, as R8 left it: the Compose
 * compiler would add four changed words for 39 parameters); it runs its body in that composer.
 *
 * home: NavRailKt's rail (NavTarget.HOME) around a LazyColumn that HomeContentBuilder fills: the welcome header
 * (HomeWelcomeContent: the licence state's label, the name field, the licence line, pair / select-a-list), then, while the
 * name field holds a query, the global search's results (SearchTask's search block over the stored lists), else continue
 * watching, the channels, the reload message, recently added, recently watched and the favourites. The callbacks are
 * PlayerScreenContent's: [onNavigate] / [hideDetailOverlay] open a movie / series (DetailNavigator 0/1),
 * [reattachAndShowPlayer] a channel (PlaylistImportLambda 3), [launchMediaFlow] live TV (BatchDispatchAction),
 * [pinUnlockAction] / [submitPinChange] movies / series (NavigationAction 15/16), [select] the lists (MetadataAction),
 * [sidebarToggleFullscreen] settings, [loadMoreVodItems] pair (NavAction 11/12), [navigateToSidebarSearch] home (NavAction 9),
 * [drawerSelectRoute] the reload (ViewModelActions 20). ScreenContent2 recomposes it.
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
) = restartGroup(composer, -1215813316, changed, { ScreenContent2(title, licenseActive, subtitle, sourceCount, channelTotal, previewChannels,
    previewChannelNames, noSources, noActiveSource, featured, lineups, mediaSearchResults, channelSearchResults, vodSearchResults,
    seriesSearchResults, groupItems, refreshing, statusMessage, metadata, sourceId, a0(launchMediaFlow), a0(select), a0(pinUnlockAction),
    a0(submitPinChange), c1(executePin), c1(onNavigate), c1(hideDetailOverlay), c1(reattachAndShowPlayer), c1(buildSettingsPinAction),
    c1(navigateToSidebarSource), c1(navigateToSidebarHome), a0(navigateToSidebarSearch), a0(navigateToSidebarSettings), a0(drawerSelectRoute),
    onBack?.let { a0(it) }, a0(sidebarToggleFullscreen), a0(loadMoreVodItems), a0(loadMoreEpisodes), a0(registerActivityGuard), changed) }) {
        val cp = v0.f0_2.w(currentComposer)
        val requester = remember { r1.z_2() }
        val name = remember { v0.p_2.y("") }
        val editing = remember { v0.p_2.y(false) }
        val search = remember { v0.p_2.y<Any?>(null) }
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = rememberCoroutineScope()
        val latencies = remember { v0.p_2.y(emptyList<Long>()) }
        // The header field's text is the global search's query: SearchTask's search block runs on each change.
        androidx.compose.runtime.LaunchedEffect(name.value) {
            val sources = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, app.sync5.ContentSyncJob.buildIngestSummary(
                app.data.SourceAvailabilityLoader(com.gartatix.player.data.GartatixDatabase.getInstance(context))))
            app.sync5.SearchTask(sources, null, name, search, context, latencies, 3).invoke(null)
        }
        // The licence line names the list by its name (the id when the list has none).
        val listName = androidx.compose.runtime.produceState(sourceId, sourceId) {
            value = sourceId?.let { com.gartatix.player.data.GartatixDatabase.getInstance(context).sourceDao().getSource(it)?.displayName ?: it }
        }.value
        // A continue-watching row opens its film or its series (progressTarget, read off the main thread).
        val open: (Any?) -> Unit = { if (it is app.db.SeriesEntity) hideDetailOverlay(it) else if (it != null) onNavigate(it) }
        val rows = HomeContentBuilder(name.value.isNotBlank(), featured, xa.c_2 { item ->
            if (item is app.db.PlaybackProgressEntity) scope.launch {
                open(withContext(Dispatchers.IO) { progressTarget(com.gartatix.player.data.GartatixDatabase.getInstance(context), item) })
            } else open(item)
        }, previewChannels, xa.c_2 { reattachAndShowPlayer(it) },
            refreshing, statusMessage, libraryRow(mediaSearchResults, channelSearchResults), vodSearchResults, libraryRow(seriesSearchResults, groupItems),
            LineSource(stringResource(SettingsScreen.licenseStateLabel(title ?: ""))), cp.j(TvDimensLocal.LocalTvDimens) as TvDimens, requester,
            !licenseActive && sourceId != null && !noSources, null, listName ?: sourceId, noSources, noActiveSource, action(select), name, editing,
            licenseActive, action(loadMoreVodItems), null, action(navigateToSidebarSearch), null, xa.c_2 { onNavigate(it) },
            null, xa.c_2 { hideDetailOverlay(it) }, search)
        val column: @Composable () -> Unit = { LazyColumn(Modifier.fillMaxSize()) { rows.a(b0.i(this)) } }
        @Suppress("UNCHECKED_CAST")
        val list = g1.e_2(-1552163455, true, xa.e_2 { c, _ -> (column as (Composer, Int) -> Unit)(c as Composer, 1); Unit })
        val rail = RailActions(action(navigateToSidebarSearch), action(launchMediaFlow), action(pinUnlockAction), action(submitPinChange), null,
            action(select), action(drawerSelectRoute), action(sidebarToggleFullscreen))
        NavRailKt.drawNavRailHost(NavTarget.HOME, rail, refreshing, statusMessage, true, false, false, null, null, list, cp, 196614, 976)
}

private fun a0(f: () -> Any?): xa.a_2 = f as? xa.a_2 ?: xa.a_2 { f() }
private fun c1(f: (Any?) -> Any?): xa.c_2 = f as? xa.c_2 ?: xa.c_2 { f(it) }

/** A library row as RowItemsContent takes it: the movies as MovieItem, then the series as SeriesKey. */
private fun libraryRow(movies: List<*>, series: List<*>): List<Titled> =
    movies.map { MovieItem(it as app.db.MovieEntity) } + series.map { SeriesKey(it as app.db.SeriesEntity) }

private fun action(f: () -> Any?): Action = object : Action { override fun invoke(): Any? = f() }

/**
 * The home header's field (HomeWelcomeContent): GartatixHelpers.SearchBar without the card style, its text in [value] and its
 * editing flag in [editing], each change handed to [onNameChange] / [onEditingChange]; [modifier] holds the header's focus
 * requester. OperationInvoker's first form recomposes it.
 */
fun NameField(changed: Int, value: String?, modifier: app.ui.modifier.UiModifier, composer: app.ui.compose.UiComposer,
              onNameChange: app.ui.functions.OneArgFunction, onEditingChange: app.ui.functions.OneArgFunction, editing: Boolean) =
    restartGroup(composer, -1080543985, changed, { OperationInvoker(changed, value, modifier, onNameChange, onEditingChange, editing) }) {
        HomeNameField.searchBar(value ?: "", onNameChange, ka.f_2.H(R.string.home_search_hint_icon, composer), modifier, editing, onEditingChange, null, composer)
    }
