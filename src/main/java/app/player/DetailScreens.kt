@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import app.sync4.SeriesOverlay
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.buildMetaLine
import app.catalog2.PlaybackAction
import app.db.EpisodeEntity
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.db.SeasonEntity
import app.db.SeriesEntity
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The movie/{stableId} and series/{stableId} detail screens (RouteContentLambda 0/1), from their call sites; their
// buttons hand on to the lambdas the route builds (ComposeLambdaWrapper 6, RouteContentLambda 2).

/** Play (no progress), Resume (left unfinished) or Play again (completed), as VodActionsContent orders them. */
private fun playbackAction(progress: PlaybackProgressEntity?): PlaybackAction = when {
    progress == null || progress.positionMs <= 0L -> PlaybackAction.PLAY
    progress.completed -> PlaybackAction.PLAY_AGAIN
    else -> PlaybackAction.RESUME
}

/** movie/{stableId}: the movie's detail; onPlay(movie, start position, start over) as SeekToStartAction/TaskDispatcher 10 call it. */
@Composable
fun VodPlayer(stableId: String, onBack: () -> Any?, onPlay: (MovieEntity, Long, Boolean) -> Any?) {
    val context = LocalContext.current
    var movie by remember(stableId) { mutableStateOf<MovieEntity?>(null) }
    val progressState = remember(stableId) { v0.p_2.y<Any?>(null) as v0.v0_2<Any?> }
    val scope = rememberCoroutineScope()
    // Each resume of the route (back from the player) reads the progress row again (ResumeObserver), removed as RunnableTask 9 does.
    val owner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    androidx.compose.runtime.DisposableEffect(owner, stableId) {
        val observer = ResumeObserver(gb.z_2.wrap(scope), context, stableId, progressState)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    val favorite = remember(stableId) { v0.p_2.y<Any?>(false) as v0.v0_2<Any?> }
    val details = remember(stableId) { v0.p_2.y<Any?>(SeriesOverlay()) as v0.v0_2<Any?> }
    LaunchedEffect(stableId) {
        val db = GartatixDatabase.getInstance(context)
        val found = withContext(Dispatchers.IO) { db.contentDao().findMovieByStableId(stableId) }
        progressState.value = withContext(Dispatchers.IO) { db.progressDao().findByContentId(stableId) }
        if (found != null) favorite.value = app.browse.hasCachedCategories(context, found.sourceId, "MOVIE", stableId)
        movie = found
        // The provider's details fill the movie's empty fields and give the trailer (their enrichment, cached 7 days).
        val summary = if (found != null) app.sync4.NativeVodMetadataEnricher.loadMovieSummary(context, found) else null
        if (summary != null) {
            details.value = summary
            movie = withContext(Dispatchers.IO) { db.contentDao().findMovieByStableId(stableId) }
        }
    }
    BackHandler { onBack() }
    val item = movie
    if (item == null) {
        Text(stringResource(R.string.vod_loading), Modifier.padding(32.dp))
        return
    }
    val first = remember(stableId) { r1.z_2() }
    // VodActionsContent's onAction: SeekToStartAction and TaskDispatcher 10 call it as a Func3.
    val play = remember(onPlay) {
        object : app.fn.Func3 { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onPlay(p1 as MovieEntity, p2 as Long, p3 as Boolean) }
    }
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(item.title, style = MaterialTheme.typography.headlineMedium)
        Text(buildMetaLine(item.year, item.category, item.durationSec?.let { it / 60 }, null), style = MaterialTheme.typography.bodyMedium)
        if (!item.description.isNullOrBlank()) Text(item.description, style = MaterialTheme.typography.bodyMedium, maxLines = 6)
        g1.f_2.e(-1025026913, VodActionsContent(playbackAction(progressState.value as PlaybackProgressEntity?), { onBack() }, play, item, first,
            context, gb.z_2.wrap(scope), progressState, details, favorite), currentComposer).h(currentComposer, 0)
    }
    // Once: the enriched movie arriving later must not take the focus back from where the remote moved it.
    LaunchedEffect(stableId) { first.f.requestFocus() }
}

/**
 * series/{stableId}: the header is (HomeLayoutContent stage 2: MediaCard + DetailsSection with the favourite
 * toggle), then the season column and the picked season's episodes (their row in the column shows its episode count once
 * loaded); the seasons load on demand as StreamLoadJob 1 does, a season's episodes when it is picked; onEpisode(episode,
 * series, position, resume).
 */
@Composable
fun SeriesDetailScreen(stableId: String, onBack: () -> Any?, onEpisode: (EpisodeEntity, SeriesEntity, Long, Boolean) -> Any?) {
    val context = LocalContext.current
    var series by remember(stableId) { mutableStateOf<SeriesEntity?>(null) }
    fun state(value: Any?) = v0.p_2.y<Any?>(value) as v0.StateAliases<Any?>
    val overlay = remember(stableId) { state(SeriesOverlay()) }
    val seasons = remember(stableId) { state(emptyList<SeasonEntity>()) }
    val episodes = remember(stableId) { state(emptyList<EpisodeEntity>()) }
    val preparing = remember(stableId) { state(true) }
    val progress = remember(stableId) { state(emptyMap<String, PlaybackProgressEntity>()) }
    val favorite = remember(stableId) { state(false) }
    val season = remember(stableId) { v0.b1_2(0) }
    val episodesEntry = remember(stableId) { r1.z_2() }
    val seasonRows = remember(stableId) { HashMap<Int, r1.z_2>() }
    val counts = remember(stableId) { state(emptyMap<Int, Int>()) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(stableId) {
        val db = GartatixDatabase.getInstance(context)
        // The series, its detail fetched when it holds no episodes yet (EpgSourceRefresher.refreshEpisodes).
        val loaded = mutableStateOf<SeriesEntity?>(null)
        try {
            app.sync4.EpgSourceRefresher(context, db, secret.store.SecureStore(context, db), 0).refreshEpisodes(context, db, stableId, loaded,
                mutableStateOf(false), mutableStateOf(false), app.sync4.DeepIndexEvents, mutableStateOf(false))
        } catch (e: CancellationException) { throw e } catch (e: Exception) { }
        val found = loaded.value ?: return@LaunchedEffect
        favorite.value = StreamLoadJob(context, found, 0).run()
        series = found
        val list = withContext(Dispatchers.IO) { db.contentDao().seasonsOf(stableId) }
        seasons.value = list
        if (list.isEmpty()) preparing.value = false else season.h(list.first().seasonNumber)
        // The header's plot, rating, cast, director and country: the cached provider details, else fetched.
        overlay.value = withContext(Dispatchers.IO) { app.ui2.MediaLoadContinuation().loadSeriesOverlay(context, found, true) }
    }
    val number = season.g()
    LaunchedEffect(stableId, number, seasons.value) {
        if ((seasons.value as List<*>).isEmpty()) return@LaunchedEffect
        val db = GartatixDatabase.getInstance(context)
        preparing.value = true
        episodes.value = emptyList<EpisodeEntity>()
        val list = withContext(Dispatchers.IO) { db.contentDao().episodesOfSeason(stableId, number) }
        progress.value = withContext(Dispatchers.IO) {
            list.mapNotNull { ep -> db.progressDao().findByContentId(ep.stableId)?.let { ep.stableId to it } }.toMap()
        }
        episodes.value = list
        counts.value = (counts.value as Map<Int, Int>) + (number to list.size)
        preparing.value = false
    }
    BackHandler { onBack() }
    val show = series
    if (show == null) {
        Text(stringResource(R.string.vod_loading), Modifier.padding(32.dp))
        return
    }
    val first = (episodes.value as List<*>).firstOrNull() as EpisodeEntity?
    // The first episode takes the entry requester, which asks for the focus once its row is laid out (a frame or more after
    // the episodes arrive, up to a second; back from the player nothing else holds the focus).
    LaunchedEffect(first?.stableId) { if (first != null) for (i in 0 until 50) { kotlinx.coroutines.delay(20); if (runCatching { episodesEntry.f.requestFocus() }.isSuccess) break } }
    // The season column (HomeLayoutContent stage 0: SeasonRowContent rows, right to the episodes) beside the picked season's
    // episodes (SeasonEpisodesContent variant 0: EpisodeRowItem rows, left back to the picked season).
    val onPlay = object : app.ui.functions.FourArgFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = onEpisode(p1 as EpisodeEntity, p2 as SeriesEntity, p3 as Long, p4 as Boolean)
    }
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        g1.f_2.e(-1541747500, HomeLayoutContent(show, null, show.description ?: (overlay.value as SeriesOverlay).description, show.category, overlay, episodes, gb.z_2.wrap(scope) as coroutines.LaunchScope, favorite,
            context), currentComposer).h(currentComposer, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Box(Modifier.width(240.dp)) {
                g1.f_2.e(-1012651616, HomeLayoutContent(b0.a0_2(rememberLazyListState()), remember(stableId) { v0.b1_2(0) }, seasonRows,
                    seasons, season, object : functions.Action { override fun invoke(): Any? = onBack() }, episodes, counts, episodesEntry, 0), currentComposer).h(currentComposer, 0)
            }
            Box(Modifier.weight(1f)) {
                g1.f_2.e(503411033, SeasonEpisodesContent(season, preparing, episodes, b0.a0_2(rememberLazyListState()), remember(stableId, number) { v0.b1_2(0) },
                    remember(stableId) { HashMap<Int, r1.z_2>() }, first?.stableId ?: "", progress, null, show, onPlay, seasonRows, seasons,
                    episodesEntry), currentComposer).h(currentComposer, 0)
            }
        }
    }
}

/** SeasonRowContent's movie and series rows (kinds 0 and 1): the title over an optional subtitle, a click opening the item. */
@Composable
fun MediaRow(title: String, subtitle: String?, onClick: xa.a_2, modifier: m1.p_2? = null, selected: Boolean = false) {
    OutlinedButton({ onClick.c() }, if (modifier != null) m1.m_2.u(modifier).fillMaxWidth() else Modifier.fillMaxWidth()) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
}
