/*
 * Runs one of eleven numbered tasks, or a fallback, as a coroutine body. The integer variant picks
 * the task, and three untyped slots carry its inputs in an order that differs per variant.
 * Launching the object as a suspend lambda goes through invoke into run. The tasks cover list
 * scrolling and focus, flow collection, metadata enrichment, a periodic source refresh loop,
 * license checks, episode queries, episode playback and stream reference resolution. Most tasks
 * end with Unit, and a few return a computed value.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import r1.z_2 as FocusRequester
import androidx.lifecycle.viewModelScope
import app.config.LicenseException
import app.config.LicenseManager
import app.data.runQuery
import app.db.EpisodeEntity
import app.db.EpisodeQuery
import app.db.SeasonEntity
import app.db.SeriesEntity
import app.db.SourceEntity
import app.epg.ChannelFlows
import app.browse.ActionDispatcher
import app.history.PlaybackTracker
import playback.ContentKind
import playback.PlaybackRequest
import app.refresh.RefreshProgress
import secret.store.ApiSuccess
import secret.store.SecureStore
import app.sync4.ContentType
import app.sync4.ImportSupport
import app.sync4.NativeVodMetadataEnricher
import app.sync4.ImportPhase as RecoveryDecision
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Each slot is cast to the type its variant expects, so a slot filled with the wrong type throws
 * ClassCastException when that branch runs.
 */
class BackgroundTaskCoroutine(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /** R8's form that the Java callers build (first, second, third, completion, variant) and launch. */
    constructor(first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, first, second, third)

    /**
     * Calls the suspend function run with the given continuation by treating its reference as a
     * plain three-argument function, so the returned value may be a suspension marker rather than
     * the final result.
     */
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (BackgroundTaskCoroutine::run as Function3<BackgroundTaskCoroutine, CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>)(this, scope, completion)

    suspend fun run(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                (second as LazyListState).scrollToItem(0)
                // wait one frame so the list is laid out before requesting focus
                withFrameNanos { }
                // runCatching drops any exception from requestFocus, for example when the
                // requester is not attached yet, so the coroutine still completes normally.
                runCatching { (third as FocusRequester).requestFocus() }
            }
            1 -> {
                (first as Flow<*>?)?.collect(ChannelFlows(3, second as FocusRestorer, third as MutableState<*>))
            }
            2 -> {
                return NativeVodMetadataEnricher.enrichSeries(
                    first as Context,
                    second as SeriesEntity,
                )
            }
            3 -> {
                val listState = second as LazyListState
                val items = (first as MutableState<*>).value as List<*>
                val selected = third as MutableIntState
                // Example: with seasons numbered 1, 2, 3 and a selected value of 3, index is 2; a
                // selected number with no matching season gives -1 and nothing scrolls.
                val index = items.indexOfFirst { (it as SeasonEntity).seasonNumber == selected.intValue }
                if (index >= 0) {
                    val entries = listState.layoutInfo.visibleItemsInfo
                    // The list scrolls only when the target row is off screen, so a visible season
                    // does not make the list jump.
                    if (entries.isEmpty() || entries.none { it.index == index }) {
                        listState.scrollToItem(index)
                    }
                }
            }
            4 -> {
                val onIncomplete = first as () -> Unit
                val awaitStage = second as suspend (MutableState<*>) -> LoadingStage?
                val stage = withTimeoutOrNull(12_000L) { awaitStage(third as MutableState<*>) }
                // A timeout yields null, which counts as DONE, so onIncomplete runs only when
                // awaitStage returns a stage other than DONE within 12 seconds.
                if ((stage ?: LoadingStage.DONE) != LoadingStage.DONE) {
                    onIncomplete()
                }
            }
            5 -> {
                (second as Flow<*>?)?.collect(ActionDispatcher(scope, third as FocusRequester))
            }
            6 -> {
                val vm = second as CatalogViewModel
                val source = (third as MutableState<*>).value as SourceEntity? ?: return Unit
                val accountId = source.sourceId ?: return Unit
                // These guards are checked once before the loop starts, not on each pass.
                if (vm.uiState.recovery != RecoveryDecision.IDLE || vm.uiState.isBusy) {
                    return Unit
                }
                // Loops until the coroutine is cancelled, waking every 15 minutes.
                while (true) {
                    val progress = RefreshProgress(8)
                    val refreshJob = vm.refreshJob
                    if (refreshJob != null && refreshJob.isActive) {
                        // already refreshing
                    } else {
                        val now = System.currentTimeMillis()
                        val last = vm.lastRefreshTimes[accountId] ?: 0L
                        // The window is 15 × 60 × 1000 = 900000 ms; a missing timestamp counts as
                        // 0, so the first pass for an account always refreshes, while a refresh 10
                        // minutes ago (600000 ms) is skipped.
                        if (now - last >= 15L * 60L * 1000L) {
                            // The time is stored before the launch, so the window is measured from
                            // when the refresh started, not from when it finished.
                            vm.lastRefreshTimes[accountId] = now
                            // Keeping the job on the view model lets the next pass see that it is
                            // still active and skip launching another.
                            vm.refreshJob = vm.viewModelScope.launch(Dispatchers.IO) {
                                vm.refreshSource(accountId, now, progress)
                            }
                        }
                    }
                    delay(15L * 60L * 1000L)
                }
            }
            7 -> {
                val vm = first as CatalogViewModel
                if (!((second as MutableState<*>).value as Boolean)) {
                    // The cache check runs on the IO dispatcher, and the whole branch is skipped
                    // when the state value is true.
                    val cacheFresh = withContext(Dispatchers.IO) { (third as LicenseManager).isCacheFresh() }
                    if (cacheFresh) {
                        vm.loadCached()
                    } else {
                        // The refresh is launched in the view model's scope, so it is tied to the
                        // view model's lifetime rather than to this coroutine.
                        vm.viewModelScope.launch { vm.refreshLicense() }
                    }
                }
            }
            8 -> {
                val database = second as GartatixDatabase
                val episode = third as EpisodeEntity
                val previousDao = database.episodeDao()
                // Both queries use the same series, season and episode key and differ only in the
                // final EpisodeQuery argument; they run on the caller's dispatcher.
                val previous = runQuery(
                    previousDao.db,
                    EpisodeQuery(episode.seriesStableId, episode.seasonNumber, episode.episodeNumber, 7),
                    true,
                    false,
                )
                val currentDao = database.episodeDao()
                val current = runQuery(
                    currentDao.db,
                    EpisodeQuery(episode.seriesStableId, episode.seasonNumber, episode.episodeNumber, 4),
                    true,
                    false,
                )
                return Pair(previous, current)
            }
            9 -> {
                val episode = second as EpisodeEntity
                val database = GartatixDatabase.getInstance(first as Context)
                // When no series is found, the request falls back to the episode title and has no
                // series title or poster.
                val series = withContext(Dispatchers.IO) { SourceLookupJob(database, episode, 1).run() as SeriesEntity? }
                PlaybackTracker.record(episode.seasonNumber, episode.seriesStableId, episode.stableId)
                val vm = third as CatalogViewModel
                vm.play(
                    PlaybackRequest(
                        ContentKind.VOD_EPISODE, episode.sourceId, null, episode.stableId, series?.title ?: episode.title,
                        episode.title, episode.streamSecretRef, null, 0L, true, null, series?.title,
                        episode.seasonNumber,
                        episode.episodeNumber,
                        episode.title, episode.seriesStableId, episode.imageUrl, series?.posterUrl,
                    )
                )
            }
            10 -> {
                // The refresh gets 4 seconds; a timeout gives a null value, and a thrown exception
                // is captured instead of propagating.
                val result = runCatching {
                    withTimeoutOrNull(4_000L) { (second as LicenseManager).refreshLicense() }
                }
                val failed = result.exceptionOrNull()
                // Only a LicenseException with code DEVICE_REVOKED sets the state, and in that
                // case the branch returns null.
                if (failed is LicenseException && failed.code == "DEVICE_REVOKED") {
                    (third as MutableState<String>).value = "REVOKED"
                }
                return result.getOrNull()
            }
            else -> {
                val ref = first as String
                val context = second as Context
                // Example: "native_loc:movie:" with mode VOD_MOVIE resolves as MOVIE; every mode
                // other than VOD_MOVIE resolves as LIVE.
                if (ref.startsWith("native_loc:live:") || ref.startsWith("native_loc:movie:") || ref.startsWith("native_loc:series:")) {
                    val request = third as PlaybackRequest
                    val type = when (request.mode) {
                        ContentKind.VOD_MOVIE -> ContentType.MOVIE
                        else -> ContentType.LIVE
                    }
                    val database = GartatixDatabase.getInstance(context)
                    return ImportSupport.resolvePlayback(
                        request.sourceId,
                        ref,
                        null,
                        null,
                        type,
                        database,
                        SecureStore(context, database),
                    )
                }
                val store = SecureStore(context)
                val result = store.resolve(ref)
                // Any result other than ApiSuccess gives null.
                if (result is ApiSuccess) {
                    return result.value as String
                }
                return null
            }
        }
        // Branches that do not return early end here with Unit.
        return Unit
    }

    /** The 4-argument form TaskDispatcher kind 8 builds (first, second, completion, variant): its first/second are this class's second/third. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, null, first, second)
}
