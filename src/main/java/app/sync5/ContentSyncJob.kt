/*
 * Builds suspend lambdas that callers launch in their own scopes and dispatchers, and none of them
 * runs work until invoked. The lambdas cover several jobs: per-item callbacks for catalog
 * ingestion, a summary of which content kinds the stored sources offer, and guarded mutations that
 * let one mutation run at a time. The rest are a tap-gesture loop, a parallel page load, saving a
 * new source list, EPG now/next loading and polling, resuming playback from saved progress, and a
 * hold-to-seek ticker. Shared state is always passed in by the caller, such as Ref flags,
 * counters, guards and Compose state holders, and the lambdas read and write it in place.
 */
package app.sync5

import app.db.copy
import app.player.copy
import app.player.type
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.availability.SourceAvailability
import app.capabilities.ContentFilterParser
import app.data.SourceAvailabilityLoader
import app.db.ChannelEntity
import app.db.PlaybackProgressEntity
import app.db.SourceTypes
import app.epg.EpgRepository
import app.epg.ProgramNowNext
import app.history.WatchTracker
import app.player.loadEntriesTask
import app.navigation.Navigator
import playback.ContentKind
import playback.PlaybackRequest
import app.playback.PlayerFlags
import app.player.CatalogViewModel
import app.player.ImportRequest
import app.player.clampSeekPosition
import app.player.findEpisodeTask
import app.player.findMovieTask
import app.player.findSeriesTask
import app.player.loadCategoriesTask
import app.sources.ContentFilter
import app.sources.ContentType
import app.sync4.ImportPhase
import app.tasks.applyLatestValue
import app.tasks.saveSourceTask
import app.ui.foundation.Mutation
import app.ui.foundation.MutationGuard
import app.ui.foundation.MutationPriority
import app.ui.foundation.ValueAnimation
import app.ui.foundation.sourceSelectedCallback
import app.ui.gestures.PressScope
import app.ui.gestures.tapGestureLoop
import app.ui.input.PointerScope
import app.ui.interrupt.InterruptedMutationException
import app.ui.pointer.repeatGestures
import app.ui.text.TextMutation
import app.ui.text.TextMutationGuard
import app.ui.text.TextMutationPriority
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Coroutine bodies used while loading catalogs, resuming playback and handling input.
 */
object ContentSyncJob {

    /**
     * Returns an item callback that reads an id through optStringField, using the series_id field
     * for get_series and the stream_id field for any other kind, with num as the second argument
     * in both cases. Null or blank ids are not recorded, but every item is still forwarded to
     * handler together with section.
     */
    fun optionalSeriesIds(
        kind: String,
        sync: XtreamCatalogSync,
        ids: ArrayList<String>,
        handler: suspend (JSONObject, String) -> Unit,
        section: String,
    ): suspend (JSONObject) -> Unit = { items ->
        val key = if (kind == "get_series") {
            sync.optStringField(items, "series_id", "num")
        } else {
            sync.optStringField(items, "stream_id", "num")
        }
        if (key != null && !key.isBlank()) {
            ids.add(key)
        }
        handler(items, section)
    }

    /**
     * Wraps handler so each item's JSON text is also kept in list while flag is true, and received
     * and handled are counted around the call. If handler throws, received ends up one ahead of
     * handled.
     */
    fun collectLimitedStrings(
        list: ArrayList<String>?,
        flag: Ref.BooleanRef,
        sync: XtreamCatalogSync,
        counters: IngestCounters,
        handler: suspend (JSONObject) -> Unit,
    ): suspend (JSONObject) -> Unit = { items ->
        if (list != null && flag.element) {
            val s = items.toString()
            // Raw payloads are only kept while their total size stays within 4 MiB.
            if (sync.payloadChars.addAndGet(s.length) <= 4 * 1024 * 1024) {
                list.add(s)
            } else {
                // Clearing the flag and the list together discards the partial set, and the flag
                // check skips capture for all later items.
                flag.element = false
                list.clear()
            }
        }
        counters.received++
        handler(items)
        counters.handled++
    }

    /**
     * Classifies each stored source into four id lists, one each for live, EPG, movies and series.
     * A source counts for a kind when its capability filter reports that kind or its stored count
     * for that kind is positive. The availability flags are simply whether each list is non-empty,
     * and the history flag is whether any progress row exists.
     */
    fun buildIngestSummary(
        loader: SourceAvailabilityLoader,
    ): suspend CoroutineScope.() -> SourceAvailability = {
        val database = loader.database
        val sources = database.sourceDao().getAll()
        val media = database.sourceMetaDao().getAll().associateBy { it.sourceId }
        val liveIds = ArrayList<String>()
        val epgIds = ArrayList<String>()
        val movieIds = ArrayList<String>()
        val seriesIds = ArrayList<String>()
        for (source in sources) {
            val id = source.sourceId
            val limit = source.channelCount
            val meta = media[id]
            // Without metadata, a source with a positive channelCount is treated as live-only, and
            // any other source gets the empty filter.
            val ref = if (meta != null) {
                ContentFilterParser.parse(meta.capabilitiesMask)
            } else if (limit > 0) {
                ContentFilter(setOf(ContentType.LIVE))
            } else {
                ContentFilter.EMPTY
            }
            // channelCount alone is enough to list a source as live, even when its metadata filter
            // says otherwise.
            if (ref.isAny() || limit > 0) {
                liveIds.add(id)
            }
            // Example: metadata whose mask lacks EPG but whose epgProgramCount is 3 still places
            // the source in epgIds.
            if (!ref.types.contains(ContentType.EPG)) {
                if ((media[id]?.epgProgramCount ?: 0) > 0) {
                    epgIds.add(id)
                }
            } else {
                epgIds.add(id)
            }
            if (!ref.isMovies()) {
                if ((media[id]?.movieCount ?: 0) > 0) {
                    movieIds.add(id)
                }
            } else {
                movieIds.add(id)
            }
            // continue skips only the series add, because it is the last check for the source.
            if (!ref.isSeries()) {
                if ((media[id]?.seriesCount ?: 0) <= 0) continue
            }
            seriesIds.add(id)
        }
        val history = database.progressDao().getAll()
        SourceAvailability(
            liveIds.isNotEmpty(),
            epgIds.isNotEmpty(),
            movieIds.isNotEmpty(),
            seriesIds.isNotEmpty(),
            history.size > 0,
            liveIds,
            epgIds,
            movieIds,
            seriesIds,
        )
    }

    /**
     * Drains the channel until it closes. Each iteration takes at most one extra queued value, so
     * with a, b and c queued it applies b and then c. Each apply is launched as a separate child,
     * so applies can overlap.
     */
    fun <T> consumeLatest(
        values: Channel<T>,
        animation: ValueAnimation,
        first: MutableState<*>,
        second: MutableState<*>,
    ): suspend CoroutineScope.() -> Unit = {
        for (value in values) {
            // Skips ahead to the newest queued value when several arrived meanwhile.
            val latest = values.tryReceive().getOrNull() ?: value
            launch(block = applyLatestValue(latest, animation, first, second))
        }
    }

    /**
     * Makes the calling coroutine the guard's sole current mutation, then runs block under the
     * guard's lock. A Job must be present in the context, or the !! throws.
     */
    fun <R> runCatalogSync(
        guard: MutationGuard,
        block: suspend () -> R,
    ): suspend CoroutineScope.() -> R = {
        val mutator = Mutation(coroutineContext[Job]!!)
        val current = guard.currentMutation
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < MutationPriority.Default) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compare-and-set loop retries when another mutation claims the slot between the
            // read and the swap. The displaced job is cancelled only after this one holds the
            // slot.
            if (current.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
                }
                break
            }
        }
        guard.lock.withLock {
            // The lock makes this block wait until the cancelled previous block has released it,
            // so the two never run together.
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation, so a newer mutation
                // that replaced it is left in place.
                current.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Claiming is delegated to the guard's tryMutateOrCancel with default priority. Afterwards the
     * block runs under the guard's lock, and on exit the slot is cleared only if it still holds
     * this mutation.
     */
    fun <R> mutateText(
        guard: TextMutationGuard,
        block: suspend () -> R,
    ): suspend CoroutineScope.() -> R = {
        val mutator = TextMutation(TextMutationPriority.Default, coroutineContext[Job]!!)
        guard.tryMutateOrCancel(mutator)
        guard.lock.withLock {
            try {
                block()
            } finally {
                guard.currentMutation.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Builds a PressScope over the pointer scope and has repeatGestures run the loop from
     * tapGestureLoop, passing this coroutine scope. Any of the three tap callbacks may be null.
     */
    fun tapGestures(
        pointerScope: PointerScope,
        onDoubleTap: ((Any) -> Unit)?,
        onLongPress: ((Any) -> Unit)?,
        onPress: suspend PressScope.(Any) -> Unit,
        onTap: ((Any) -> Unit)?,
    ): suspend CoroutineScope.() -> Unit = {
        val pressScope = PressScope(pointerScope)
        pointerScope.repeatGestures(
            tapGestureLoop(this, pressScope, onDoubleTap, onLongPress, onPress, onTap)
        )
    }

    /** The page refresh's load (PageRefresher): the category's total and its first page, side by side. */
    operator fun invoke(viewModel: CatalogViewModel, request: ImportRequest, ids: List<String>) =
        awaitBoth(viewModel, request, ArrayList(ids))

    /**
     * Both loads are started on IO before either is awaited, so they run concurrently. The pair
     * holds the count from loadCategoriesTask first and the entries second.
     */
    fun awaitBoth(
        viewModel: CatalogViewModel,
        request: ImportRequest,
        ids: ArrayList<String>,
    ): suspend CoroutineScope.() -> Pair<Int, List<Any?>> = {
        val first = async(Dispatchers.IO, block = loadCategoriesTask(viewModel, request))
        val second = async(Dispatchers.IO, block = loadEntriesTask(viewModel, request, ids))
        Pair(first.await(), second.await())
    }

    fun saveSelectedList(
        viewModel: CatalogViewModel,
        onDone: (Boolean, String?) -> Unit,
        name: String,
        url: String,
        extra: String,
    ): suspend CoroutineScope.() -> Unit = body@{
        // Any exception from saving becomes a failure result here, which sets the FAILED phase and
        // reports false with the message.
        val saved = runCatching {
            withContext(Dispatchers.IO, saveSourceTask(name, viewModel, url, extra))
        }
        if (saved.isFailure) {
            viewModel.setState(viewModel.currentState().copy(importPhase = ImportPhase.FAILED))
            onDone(false, "No se pudo guardar la lista.")
            return@body
        }
        // The list is reloaded after the save, so it includes the new source, and sources with
        // pending deletions or unsupported types are left out.
        val list = viewModel.sourceDao.getAll().filter {
            SourceTypes.isSupported(it.type) && !viewModel.deletions.isPending(it.sourceId)
        }
        viewModel.setState(viewModel.currentState().copy(sources = list))
        // Exactly one remaining source is selected automatically, and that path reports completion
        // through sourceSelectedCallback. Zero or several sources go to READY and report success
        // right away.
        if (list.size == 1) {
            viewModel.selectSource(list.single().sourceId, false, sourceSelectedCallback(viewModel, onDone))
        } else {
            viewModel.setState(viewModel.currentState().copy(importPhase = ImportPhase.READY))
            onDone(true, null)
        }
    }

    /**
     * Provider data is used only when both streamId and epgChannelId exist. If only epgChannelId
     * exists, guide data is used, and if neither exists the target is set to null.
     */
    fun loadNowNext(
        channel: ChannelEntity?,
        target: MutableState<ProgramNowNext?>,
        epgChannelId: String?,
        epg: EpgRepository,
    ): suspend CoroutineScope.() -> Unit = {
        val streamId = channel?.streamId
        val nowNext = if (streamId == null || epgChannelId == null) {
            if (epgChannelId != null) epg.loadGuideNowNext(epgChannelId) else null
        } else {
            // Falls back to the guide data when the provider has nothing for the stream.
            epg.fetchNowNext(streamId, epgChannelId) ?: epg.loadGuideNowNext(epgChannelId)
        }
        target.value = nowNext
    }

    /**
     * Polls until cancelled. The channel is read once at start, so a later change to channelState
     * needs a relaunch.
     */
    fun refreshNowNext(
        providerEpg: EpgRepository?,
        guideEpg: EpgRepository,
        channelState: MutableState<ChannelEntity?>,
        nowNextState: MutableState<ProgramNowNext?>,
        progressState: MutableState<Float?>,
    ): suspend CoroutineScope.() -> Unit = body@{
        val channel = channelState.value
        if (channel == null) {
            nowNextState.value = null
            progressState.value = null
            return@body
        }
        // Both states are cleared before the first fetch so values from an earlier channel are not
        // shown.
        nowNextState.value = null
        progressState.value = null
        while (true) {
            val nowNext = if (providerEpg != null) {
                providerEpg.fetchNowNext(channel.streamId, channel.epgChannelId)
            } else {
                guideEpg.loadGuideNowNext(channel.epgChannelId)
            }
            nowNextState.value = nowNext
            // Progress is the elapsed fraction of the programme and is computed only with provider
            // EPG. Example: start 1000, end 5000 and now 2000 give 0.25, while times outside the
            // window clamp to 0 or 1.
            progressState.value = if (providerEpg != null) {
                val now = System.currentTimeMillis()
                val start = nowNext?.startMillis
                val end = nowNext?.endMillis
                if (start != null && end != null) {
                    val span = end - start
                    // A zero or negative span yields null instead of a division.
                    if (span > 0L) {
                        ((now - start).toDouble() / span).toFloat().coerceIn(0.0f, 1.0f)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // Polls sooner while no programme information is available.
            delay(if (nowNext == null) 5000L else 30000L)
        }
    }

    /**
     * Resumes a saved entry by loading its record on IO, building a PlaybackRequest at the saved
     * position, calling play and then navigating. Media types other than MOVIE and EPISODE, and
     * records that are not found, leave everything unchanged.
     */
    fun resumePlayback(
        context: Context,
        entry: PlaybackProgressEntity,
        viewModel: CatalogViewModel,
        navigator: Navigator,
    ): suspend CoroutineScope.() -> Unit = body@{
        val database = GartatixDatabase.getInstance(context)
        val kind = entry.mediaType
        if (kind == "MOVIE") {
            val movie = withContext(Dispatchers.IO, findMovieTask(database, entry))
            if (movie != null) {
                viewModel.play(
                    PlaybackRequest(
                        ContentKind.VOD_MOVIE, movie.sourceId, null, movie.stableId, movie.title, null,
                        movie.streamSecretRef, null, entry.positionMs, false, null, null, null,
                        null, null, null, movie.posterUrl, null,
                    )
                )
                navigator.navigate("vod_player")
            }
            return@body
        }
        if (kind != "EPISODE") {
            return@body
        }
        val episode = withContext(Dispatchers.IO, findEpisodeTask(database, entry))
        // The series lookup needs the episode, and its title and poster stay optional in the
        // request.
        val series = if (episode == null) {
            null
        } else {
            withContext(Dispatchers.IO, findSeriesTask(database, episode))
        }
        if (episode != null) {
            val season = episode.seasonNumber
            viewModel.play(
                PlaybackRequest(
                    ContentKind.VOD_EPISODE, episode.sourceId, null, episode.stableId, episode.title ?: "",
                    series?.title, episode.streamSecretRef, null, entry.positionMs, false, null, series?.title,
                    season, episode.episodeNumber, episode.title, episode.seriesStableId,
                    series?.posterUrl ?: episode.imageUrl, series?.posterUrl,
                )
            )
            // The episode is recorded only after play has been called, and before navigation.
            WatchTracker.rememberEpisode(season, episode.seriesStableId, episode.title ?: "")
            navigator.navigate("vod_player")
        }
    }

    /**
     * Repeats seeks while a seek control is held, waiting 450 ms before the first step and between
     * steps. The repeat count is re-read on every pass, so setting it to 0 or cancelling stops the
     * loop.
     */
    fun ticker(
        repeatCount: MutableIntState,
        direction: MutableIntState,
        holding: MutableState<Boolean>,
        pendingSeek: MutableState<Long?>,
        position: MutableLongState,
        duration: MutableLongState,
    ): suspend CoroutineScope.() -> Unit = body@{
        // Direction and holding are checked only here and are not rechecked inside the loop.
        if (repeatCount.intValue <= 0 || direction.intValue == 0 || !holding.value) {
            return@body
        }
        delay(450L)
        while (repeatCount.intValue > 0) {
            // Each tick seeks further the more repeats have accumulated.
            val step = repeatCount.intValue * 2500L * direction.intValue
            // With seeking disabled the loop keeps ticking but leaves pendingSeek unchanged.
            if (PlayerFlags.seekEnabled) {
                val current = pendingSeek.value
                pendingSeek.value = clampSeekPosition(duration, (current ?: position.longValue) + step)
            }
            delay(450L)
        }
    }
}
