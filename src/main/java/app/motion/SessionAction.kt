/*
 * SessionAction packs many unrelated coroutine bodies into one suspend function object, and the
 * integer kind picks which one runs. The caller supplies kind, first and second, then invokes the
 * object with a coroutine scope. Each branch casts first and second to the types it needs, so a
 * kind paired with the wrong arguments fails with a ClassCastException only when invoked.
 * BaseSession.collectWith uses kind 0. Many branches return Unit, while others return a received
 * value, a looked-up record or a computed resume position.
 */
package app.motion

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.anim.MotionSpec
import app.browse.ActionDispatcher
import app.browse.FlagAction
import app.catalog2.LibrarySyncer
import app.config.ViewTask
import app.db.ChannelEntity
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.db.RecentChannelEntity
import app.motion.ScrollForms as AnimationHelper
import app.epg.ChannelFlows
import androidx.compose.foundation.lazy.LazyListState as NavController
import app.lazy.prefetch.NavStateReader
import app.parental2.ParentalControls
import app.player.CatalogViewModel
import app.player.copy
import app.player.id
import app.player.selectedCategory
import app.player.SettingsScreen
import app.player.startStorageTask
import app.player.StateSetterCallback
import app.callbacks.StateCollector
import androidx.compose.foundation.ScrollState as SyncCoroutine
import app.tasks.BackgroundTask
import app.theme.ThemeMode
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.BufferedDurationEstimator
import playback.PlaybackQuery
import playback.PlaybackRequest

/**
 * first and second are stored untyped and cast only inside invoke, so construction accepts any
 * combination and mismatches show up later.
 */
internal class SessionAction(private val kind: Int, private val first: Any?, private val second: Any) : suspend (CoroutineScope) -> Any? {
    /** The launch form Java builds (TaskDispatcher kind 14): (first, second, completion, kind). */
    constructor(first: Any?, second: Any, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second)


    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any kind not listed below, including negatives, falls to the else branch.
        return when (kind) {
            0 -> {
                val f = first as BaseSession
                // Suspends until the block finishes at UserInput priority, and only then returns
                // to collectWith, whose finally clears running.
                f.session.runWithPriority(MutatePriority.UserInput, second as suspend (Any?) -> Unit)
                Unit
            }
            1 -> {
                // The helper job runs in the same scope, and the finally cancels it once receive
                // returns or throws, so it never outlives this branch; the received element is the
                // result.
                val job = scope.launch(block = BackgroundTask(2, null, 18))
                try {
                    (second as Channel<*>).receive()
                } finally {
                    job.cancel()
                }
            }
            2 -> {
                val section = first as CatalogSection
                val logic = (second as MotionNode).state
                // Both packed float halves are negated when the section is reversed.
                val sign = if (section.reversed) -1f else 1f
                val packed = section.packedValue
                // Example: packed 0x3F800000_40000000 splits into high 1.0f and low 2.0f, and with
                // reversed set these become -1.0f and -2.0f.
                val high = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * sign
                val low = java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt()) * sign
                // The low bits are masked so that a negative low half does not sign-extend over
                // the high half; the example repacks to 0xBF800000_C0000000.
                val repacked = (java.lang.Float.floatToRawIntBits(high).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(low).toLong() and 4294967295L)
                logic.applyDelta(repacked, false)
                Unit
            }
            3 -> {
                val f = first as Job
                // join also returns when the job was cancelled or failed, so complete runs after
                // every way the job can end.
                f.join()
                (second as EpisodeSeries).complete()
                Unit
            }
            4 -> {
                val flow = first as Flow<*>
                // Suspends until the flow itself completes, writing each emitted value into the
                // state as it arrives.
                flow.collect(StateCollector(second as MutableState<*>, 1))
                Unit
            }
            5 -> {
                val request = second as PlaybackRequest
                val viewModel = first as CatalogViewModel
                val sharedPreferences: SharedPreferences =
                    viewModel.getApplication<android.app.Application>().applicationContext.getSharedPreferences("gartatix_product", 0)
                val syncer = LibrarySyncer(viewModel.database)
                // A missing preference counts as true, so resuming is on until it is turned off.
                val resume = sharedPreferences.getBoolean("resume_playback", true)
                val query = PlaybackQuery(request.mediaStableId, request.sourceId, request.mode, false, resume, request.startPositionMs)
                val longValue: Long = BufferedDurationEstimator.estimate(syncer, query)
                val cur = viewModel.uiState().playbackRequest
                // The estimate is written only while the shown request is still for the same media
                // and differs from its start position; a request that was replaced in the meantime
                // is left alone.
                if (cur != null && cur.mediaStableId == request.mediaStableId && longValue != cur.startPositionMs) {
                    val state = viewModel.uiState()
                    val copy = cur.copy(positionMs = longValue)
                    viewModel.updateState(state.copy(playbackRequest = copy))
                }
                Unit
            }
            6 -> {
                val channel = second as ChannelEntity
                val viewModel = first as CatalogViewModel
                val prefs = viewModel.preferences
                val current = viewModel.uiState().currentChannelId
                // The previous channel is recorded only on a real switch, so selecting the current
                // channel again keeps the older previousChannelId.
                if (current != null && current != channel.id) {
                    viewModel.updateState(viewModel.uiState().copy(previousChannelId = current))
                }
                val controls = ParentalControls.getInstance(viewModel.appContext())
                var k = channel.category
                val id = channel.id
                // A null or blank category is never treated as blocked; a blocked one still
                // becomes current but returns before any preference or recent-channel write.
                if (if (k != null && !k.isBlank()) controls.isCategoryBlocked(k) else false) {
                    viewModel.requestUnlock(id)
                    viewModel.updateState(viewModel.uiState().copy(currentChannelId = id))
                    return Unit
                }
                prefs.saveChannelId(id)
                prefs.prefs.edit().putString("last_channel_stable", channel.stableId).apply()
                prefs.saveStreamId(channel.streamId)
                var selected: String? = viewModel.uiState().selectedCategory
                // Pseudo-category keys are dropped so that the channel's own category is used
                // instead.
                if (selected == "__all__" || selected == "__favorites__" || selected == "__recent__") {
                    selected = null
                }
                if (selected != null) {
                    k = selected
                }
                // Example: with "__favorites__" selected and channel category "News", "News" is
                // saved; with "Sports" selected, "Sports" is saved whatever the channel's
                // category.
                if (k != null && !k.isBlank() && !(k == "__all__" || k == "__favorites__" || k == "__recent__")) {
                    prefs.prefs.edit().putString("last_live_membership_category", k).apply()
                    prefs.saveCategory(k)
                }
                val store = viewModel.recentStore
                val entry = RecentChannelEntity(channel.streamId, channel.stableId, channel.id, System.currentTimeMillis())
                // The recent entry is stamped with the current wall-clock time.
                ChannelFlows.execute(store.database, ViewTask(store, entry, null, 3))
                viewModel.updateState(viewModel.uiState().copy(currentChannelId = channel.id))
                // Runs last so that it sees the updated currentChannelId.
                viewModel.refresh()
                Unit
            }
            7 -> {
                val navController = first as NavController
                // distinctUntilChanged lets the callback fire only when the value read from the
                // list state changes, not on every snapshot.
                val flow = snapshotFlow(NavStateReader(navController, 3)).distinctUntilChanged()
                flow.collect(ActionDispatcher(4, second as () -> Unit))
                Unit
            }
            8 -> {
                val t0 = GartatixDatabase.getInstance(first as Context).progressDao()
                // The stored progress record for this key is the result.
                t0.findProgress(second as String)
            }
            9 -> {
                // The state must hold a Boolean, and the list scrolls to the top only when it is
                // true.
                if ((second as MutableState<*>).value as Boolean) {
                    (first as NavController).scrollToIndex(0)
                }
                Unit
            }
            10 -> {
                val themeState = second as State<*>
                val a3 = SettingsScreen.scale
                if (themeState.value as ThemeMode == ThemeMode.SOFT) {
                    val scroller = first as SyncCoroutine
                    // The scroll distance is limit minus offset, so the view ends at its limit;
                    // e.g. limit 800 and offset 300 scroll by 500, and only in the SOFT theme.
                    val maxValue = scroller.limit.intValue
                    val spec = MotionSpec(7, null)
                    AnimationHelper.scrollBy(scroller, maxValue - scroller.offset.intValue, spec)
                }
                Unit
            }
            11 -> {
                val state = first as v0.v0_2<Any?>
                val c = second as suspend (StateSetterCallback) -> Any?
                c.invoke(StateSetterCallback(state, 21))
            }
            12 -> {
                // With a null flow nothing is collected and the branch returns Unit at once.
                val f = first as Flow<*>?
                if (f != null) {
                    f.collect(FlagAction(second as v0.MutableState<Any?>, 1))
                }
                Unit
            }
            13 -> {
                // Stays suspended until the coroutine is cancelled.
                while (true) {
                    // Each delay is a suspension point, so cancellation is thrown here within one
                    // 250 ms step.
                    delay(250L)
                }
            }
            14 -> {
                val t0 = (first as GartatixDatabase).progressDao()
                val progress = t0.findProgress((second as MovieEntity).stableId)
                // The result stays 0 when there is no record, the movie counts as finished, or
                // less than 15 seconds were watched.
                var position = 0L
                if (progress != null) {
                    val positionMs = progress.positionMs
                    val durationMs = progress.durationMs
                    // Finished when at most two minutes remain or at least 95% was watched.
                    val isFinished = durationMs > 0L && positionMs > 0L &&
                            ((durationMs - positionMs).coerceAtLeast(0L) <= 120_000L ||
                                    positionMs.toDouble() / durationMs >= 0.95)
                    var resumable: PlaybackProgressEntity? = null
                    // Example: 3,500,000 of 3,600,000 ms leaves 100,000 ms, so the movie counts as
                    // finished and the result is 0; at 600,000 ms it resumes there, and a zero
                    // duration never counts as finished.
                    if (!isFinished && positionMs >= 15_000L) {
                        resumable = progress
                    }
                    if (resumable != null) {
                        position = resumable.positionMs
                    }
                }
                position
            }
            15 -> {
                val d1 = (first as PlaybackRequest).mediaStableId
                // A request without a media id returns null before the database is touched.
                if (d1 == null) {
                    return null
                }

                val u1 = (second as GartatixDatabase).episodeDao()

                u1.findEpisodeByStableId(d1)
            }
            else -> {
                // The storage task is started before the view model is told that services have
                // started.
                startStorageTask(second as Context, 2)
                (first as CatalogViewModel).onServicesStarted()
                Unit
            }
        }
    }
}
