/*
 * Runs one of many unrelated suspend tasks, chosen by an integer kind. Each task's inputs are
 * carried untyped in four slots and cast back to their real types inside the matching branch. A
 * caller builds an instance from the kind and its captured values. It then either calls
 * invokeSuspend directly or calls invoke with a receiver, which goes through create: create copies
 * the instance and writes the receiver into the slot that kind reads. The branches cover player
 * surface binding, Compose animation and transition driving, Room transaction and invalidation
 * plumbing, shared-flow starting, metadata and source lookup, favourite checks, focus restoration
 * and periodic telemetry writing.
 */
package app.jobs

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.browse.BrowseUiState
import app.browse.BrowseViewModel
import app.db.MovieEntity
import app.db.SeriesEntity
import app.db.VodMetadataCacheEntity
import app.library.FavoritesStore
import app.log.RedactingLog
import app.metadata.MissingVodMetadata
import app.metadata.RequestGate
import app.metadata.VodMetadataRepository
import app.playback.Feature
import app.focus.FeatureFlags
import playback.PlaybackTelemetry
import app.playback.PreviewPlayer
import app.playback.PreviewResolver
import app.selection.BrowseSelection
import app.selection.ChannelSelection
import app.sources.PlaybackSource
import app.sources.ResolvedSourceCache
import app.sources.SourceGate
import app.sources.SourceResolver
import app.status.StatusProvider
import app.text.TextClassifierHolder
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch and never changes. label is read only by kind 17, where it becomes the
 * group count. first to fourth hold the branch inputs, so a slot holding the wrong type fails at
 * its cast or at first use.
 */
class MediaTaskCoroutine(
    private val kind: Int,
    private var label: Int,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private val fourth: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeApi::class)
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                // Binds the player in first to the view in second, and uses the view's tag to
                // remember which player is attached. The function in third attaches a player and
                // the one in fourth detaches it.
                val detach = fourth as (Player, View) -> Unit
                val view = second as View
                val current = first as Player?
                if (current != null) {
                    // A different player still recorded on the tag is detached before the new one
                    // attaches, so the surface is released by the old player first. The same
                    // player is not detached, only attached again.
                    val previous = view.tag as? Player
                    if (previous != null && previous != current &&
                        previous.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)
                    ) {
                        detach(previous, view)
                    }
                    // The tag is updated only when attaching actually ran, so a player without
                    // surface support is never recorded as the previous player.
                    if (current.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                        (third as (Player, View) -> Unit).invoke(current, view)
                        view.tag = current
                    }
                } else {
                    // With no player, detaching runs on the main dispatcher because it reads and
                    // writes the view's tag. Clearing the tag stops a later call from detaching
                    // the same player twice.
                    withContext(Dispatchers.Main) {
                        val previous = view.tag as? Player
                        if (previous != null) {
                            detach(previous, view)
                            view.tag = null
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Returns at once when the boolean field read from second is false.
                if (!(second as c.i).a) {
                    return Unit
                }
                // onCompletion sets this flag only once the channel-backed flow has been collected
                // to an end or cancelled. So the check below fails when onBack returns without
                // ever collecting the flow.
                var completed = false
                val onBack = third as suspend (Flow<Any?>) -> Unit
                val channel = (fourth as b5.f_2).N as Channel<Any?>
                onBack(channel.consumeAsFlow().onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
                return Unit
            }
            2 -> {
                // Drives the transition state in second toward the target in third, using the
                // fraction read before branching.
                val scope = first as CoroutineScope
                val transitionState = second as r.v0_2
                val target = third as b7.j_2
                val fraction = transitionState.U
                // When the state's current value differs from the target, an existing seek is only
                // handed on, and nothing is animated here.
                if (transitionState.O.value != target) {
                    val seeking = transitionState.Q
                    if (seeking != null) {
                        r.k0_2.a(transitionState.X, r.p0_2(seeking, transitionState, target, null))
                    }
                } else {
                    // The stored value is treated as nanoseconds and divided down to milliseconds,
                    // so 300,000,000 becomes 300.
                    val durationMillis = ((fourth as r.p1_2).l.value as Number).toLong() / 1000000
                    val start = fraction.g()
                    // The tween length scales with the remaining fraction. With fraction 0.5 and
                    // 300 ms, the run from 0.5 down to 0 lasts 150 ms.
                    animate(
                        start,
                        0f,
                        animationSpec = tween((fraction.g() * durationMillis).toInt()),
                        block = aa.s0_2(scope, transitionState, target, 2) as (Float, Float) -> Unit
                    )
                }
                return Unit
            }
            3 -> {
                val context = third as Context
                val item = fourth as MovieEntity
                val database = GartatixDatabase.getInstance(context)
                // The first lookup uses source id, the MOVIE type tag and the stable id. Only on a
                // miss is a lookup key resolved, and a null key skips the second query.
                var cached: VodMetadataCacheEntity? =
                    database.vodDao().find(item.sourceId, "MOVIE", item.stableId)
                if (cached == null) {
                    val lookupKey = VodMetadataRepository.resolveLookupKey(context, item)
                    cached = if (lookupKey == null) {
                        null
                    } else {
                        database.vodDao().findByKey(item.sourceId, "MOVIE", lookupKey)
                    }
                }
                // Clearing an expired row means it is neither returned here nor used as the
                // fallback after a failed fetch.
                if (cached != null && VodMetadataRepository.isExpired(cached.fetchedAt)) {
                    cached = null
                }
                // A fresh row without a payload does not return early, but it stays available as
                // the fallback below.
                if (cached != null && cached.payload != null) {
                    return VodMetadataRepository.toDetails(cached)
                }
                // A remote fetch runs only when no fresh row with a payload exists. If it yields
                // nothing, the payload-less row is used, and failing that an empty
                // MissingVodMetadata.
                val fetched = VodMetadataRepository.fetchRemote(context, item)
                return when {
                    fetched != null -> VodMetadataRepository.toDetails(fetched)
                    cached != null -> VodMetadataRepository.toDetails(cached)
                    else -> MissingVodMetadata()
                }
            }
            4 -> {
                // statusText is read only after refresh has returned, and the two results go into
                // separate Compose states.
                val provider = second as StatusProvider
                (third as MutableState<Boolean>).value = provider.refresh()
                (fourth as MutableState<Any?>).value = provider.statusText()
                return Unit
            }
            5 -> {
                // The scope in first must carry a dispatcher. The block in fourth runs on that
                // dispatcher inside a transaction context made from it.
                val dispatcher = (first as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = second as RoomDatabase
                val transactionElement = TransactionElement(dispatcher)
                // While the block runs on a thread, the database's thread-local transaction id
                // holds the identity hash of this transaction element, tying that thread to this
                // transaction.
                val threadLocalElement = database.suspendingTransactionId
                    .asContextElement(System.identityHashCode(transactionElement))
                val continuation = third as CancellableContinuation<Any?>
                val result = withContext(
                    dispatcher + transactionElement + threadLocalElement,
                    fourth as suspend CoroutineScope.() -> Any?
                )
                // The result goes to the continuation in third rather than being returned. An
                // exception from the block escapes before resume is reached.
                continuation.resume(result)
                return Unit
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                val tracker = second as i7.l0_2
                val tableIds = third as IntArray
                // When the call on tracker.h with these table ids returns true, another block runs
                // first, under a context built from tracker.a.
                if (tracker.h.h(tableIds)) {
                    withContext(
                        k9.a_2.z(tracker.a, false),
                        c0.y_2(tracker, null, 9) as suspend CoroutineScope.() -> Any?
                    )
                }
                // The finally passes the same table ids back to tracker.h even when collection
                // fails or is cancelled, pairing it with the call above.
                try {
                    return tracker.i.w(g0.g0_2(ya.s_2(0), collector, fourth as Array<String>, tableIds, 1))
                } finally {
                    tracker.h.i(tableIds)
                }
            }
            7 -> {
                val upstream = second as Flow<Float>
                val shared = third as MutableStateFlow<Float>
                // START collects upstream into the state flow until cancelled. STOP needs no work
                // because collectLatest in kind 8 cancels the running collection when a new
                // command arrives. The reset command clears the replay cache when fourth is
                // identical to jb.h_2.b, and otherwise emits fourth as a Float.
                when (first as SharingCommand) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {
                    }
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        if (fourth === jb.h_2.b) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(fourth as Float)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val started = first as SharingStarted
                val upstream = second as Flow<Float>
                val shared = third as MutableStateFlow<Float>
                // Eagerly and Lazily are matched by identity. Lazily waits for the first
                // subscriber and then collects without ever stopping.
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            MediaTaskCoroutine(7, 0, null, upstream, shared, fourth).invoke(command)
                        }
                }
                return Unit
            }
            9 -> {
                val scope = first as CoroutineScope
                // The reference holds at most the latest session. The new session replaces the old
                // one, whose job is cancelled and awaited before the block in third runs.
                val currentJob = fourth as AtomicReference<m1.r_2?>
                val session = m1.r_2(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?).invoke(scope))
                // A newer session cancels the one it replaces
                currentJob.getAndSet(session)?.a?.cancelAndJoin()
                try {
                    return (third as suspend (Any?) -> Any?).invoke(session.b)
                } finally {
                    // compareAndSet clears the reference only while this session is still current,
                    // so an older session finishing late cannot erase a newer one.
                    currentJob.compareAndSet(session, null)
                }
            }
            10 -> {
                // The observer in fourth is removed in finally, so it is detached whether the
                // recomposer run ends normally, fails or is cancelled.
                val observer = fourth as n2.a3_2
                val lifecycleOwner = third as LifecycleOwner
                val recomposer = second as v0.r1_2
                ((first as ya.s_2).L as n2.c2_2?)?.M = gb.c0_2.b(recomposer.x)
                try {
                    // The frame clock comes from the calling context before switching to
                    // recomposer.a, so the run uses the caller's clock.
                    val frameClock = coroutineContext.monotonicFrameClock
                    withContext(
                        recomposer.a,
                        c7.a0_2(recomposer, ja.c0_2(recomposer, null), frameClock, null, 11)
                            as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
                return Unit
            }
            11 -> {
                // coroutineScope waits for every child the block starts before returning, and a
                // failure in one child cancels the others.
                return coroutineScope(
                    c7.a0_2(first as n2.l0_2, second as (Any?) -> Any?, third as p0.b_2, fourth as p0.n_2, null, 7)
                        as suspend CoroutineScope.() -> Nothing
                )
            }
            12 -> {
                val animatable = second as Animatable<Any?, AnimationVector>
                // Skips the call when the value in first is already the animatable's target, so a
                // repeated value does not restart a running animation.
                if (first == animatable.targetValue) {
                    return Unit
                }
                // The optional listener in fourth gets the final value only after animateTo
                // returns normally. Cancellation throws out of animateTo and skips the listener.
                animatable.animateTo(first, (third as State<AnimationSpec<Any?>>).value)
                (fourth as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
                return Unit
            }
            13 -> {
                val scope = second as CoroutineScope
                // durationScale starts at 1, is handed to the per-frame block and is checked after
                // each frame. A value of 0 means animation is off, and the loop then suspends
                // instead of requesting frames.
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    withInfiniteAnimationFrameNanos(
                        c0.w(third as MutableState<*>, fourth as r.e0_2, durationScale, scope, 5) as (Long) -> Any?
                    )
                    // Wait until animations are enabled again
                    if (durationScale.element == 0.0f) {
                        // A missing MotionDurationScale counts as 1, so in that case the wait ends
                        // at once.
                        snapshotFlow { scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
                            .first { it > 0 }
                    }
                }
            }
            14 -> {
                val holder = third as TextClassifierHolder
                // The mutex lets concurrent callers share one classifier. A missing or destroyed
                // one is recreated within 300 ms, and the block then gets its own 200 ms outside
                // the lock. Either limit throws TimeoutCancellationException.
                val classifier = holder.mutex.withLock {
                    val current = holder.classifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeout(300L) { holder.createClassifier() }
                    }
                }
                val block = fourth as suspend (TextClassifier) -> Any?
                return withTimeout(200L) { block(classifier) }
            }
            15 -> {
                val session = second as ScrollCaptureSession
                val scrollBounds = third as Rect
                // The platform Rect is converted to IntRect for the capture call and back again
                // for the consumer, which runs only after the capture call returns.
                val captured = t2.d_2.a(
                    first as t2.d_2,
                    session,
                    IntRect(scrollBounds.left, scrollBounds.top, scrollBounds.right, scrollBounds.bottom)
                )
                (fourth as Consumer<Rect>).accept(captured.toAndroidRect())
                return Unit
            }
            16 -> {
                val scope = third as CoroutineScope
                val owner = fourth as v.t2_2
                try {
                    // Handles one request per receive, which suspends until a request arrives.
                    // owner.a is read before waiting, so each request is handled with the value
                    // current at the start of its iteration.
                    while (scope.isActive) {
                        val target = owner.a
                        val request = owner.f.receive()
                        v.t2_2.c(owner, target, request)
                    }
                } finally {
                    // owner.g is cleared on every exit path, including cancellation and an
                    // exception from receive.
                    owner.g = null
                }
                return Unit
            }
            17 -> {
                val viewModel = first as BrowseViewModel
                // Group settings apply only while the view model still shows the same source id,
                // so a late result for a different source is dropped.
                if (viewModel.uiState.sourceId == second as String) {
                    viewModel.applyState(
                        viewModel.uiState.copy(
                            hiddenGroupIds = third as Set<String>,
                            groupOrder = fourth as List<String>,
                            groupCount = label
                        )
                    )
                }
                return Unit
            }
            18 -> {
                val requestId = first as String
                val viewModel = second as BrowseViewModel
                val title = third as String
                val year = fourth as String
                // Detail loading for this request id, title and year runs inside RequestGate.run,
                // and its result is returned.
                return RequestGate.run { viewModel.loadDetails(requestId, title, year) }
            }
            19 -> {
                // A preview starts only when the preview flag is on and the selection is a
                // channel. The nullable Long in third is passed straight to the player.
                if (!FeatureFlags.isEnabled(Feature.PREVIEW)) {
                    return Unit
                }
                val selection = first as BrowseSelection
                if (selection !is ChannelSelection) {
                    return Unit
                }
                val item = selection.item
                val preview = PreviewResolver.resolve(item.channelId, item.source.streamUrl)
                PreviewPlayer.play(second as Context, preview, third as Long?)
                return Unit
            }
            20 -> {
                val state = fourth as MutableState<Boolean>
                val context = second as Context
                val movie = third as MovieEntity
                // The favourite lookup runs on the IO dispatcher, and the state is written once it
                // returns.
                state.value = withContext(Dispatchers.IO) { FavoritesStore.isFavorite(context, movie) }
                return Unit
            }
            21 -> {
                val context = first as Context
                val source = second as PlaybackSource
                // Resolution order is: a blocked gate returns null, then a cached result, then an
                // in-flight request for the same key, which is awaited. Only otherwise does a new
                // resolve start. A null title becomes the empty string.
                val key = source.key
                val title = third as String? ?: ""
                val extra = fourth as String?
                if (SourceGate.isBlocked()) {
                    return null
                }
                val cached = ResolvedSourceCache.get(key)
                if (cached != null) {
                    return cached
                }
                val pending = ResolvedSourceCache.inFlight[key]
                return if (pending != null) {
                    pending.await()
                } else {
                    SourceResolver.resolve(context, source, title, extra, false)
                }
            }
            22 -> {
                val state = fourth as MutableState<Boolean>
                val context = second as Context
                val series = third as SeriesEntity
                // Same as kind 20, but for a series.
                state.value = withContext(Dispatchers.IO) { FavoritesStore.isFavorite(context, series) }
                return Unit
            }
            23 -> return runWithRetry()
            else -> {
                // Every 5 seconds a telemetry snapshot is written as JSON, replacing the file's
                // previous contents. Three counters are then logged through the redactor, until
                // the coroutine is cancelled.
                val directory = File((third as Context).filesDir, "hotfix016sc")
                directory.mkdirs()
                val file = File(directory, "playback_telemetry.json")
                val telemetry = fourth as PlaybackTelemetry
                while (true) {
                    delay(5000L)
                    val snapshot = telemetry.snapshot()
                    withContext(Dispatchers.IO) { file.writeText(snapshot.toJson()) }
                    Log.d(
                        "Velora",
                        RedactingLog.redact(
                            "016S-C telemetry rebuffer=${snapshot.rebufferCount}" +
                                " underrun=${snapshot.underrunCount} dropped=${snapshot.droppedFrames}"
                        )
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runWithRetry(): Any? {
        // An empty list returns at once. Otherwise the list scrolls to the top before focusing,
        // and runCatching discards any exception from focusRequester.a.
        val itemCount = third as State<Int>
        if (itemCount.value == 0) return Unit
        val scrollState = second as ScrollState
        scrollState.animateScrollTo(0)
        // Give the list one frame to settle before moving focus
        withFrameNanos { }
        val focusRequester = fourth as r1.z_2
        runCatching { focusRequester.a(1) }
        return Unit
    }

    /**
     * create always builds a fresh copy holding the receiver, so one template instance can be
     * invoked many times without being changed.
     */
    suspend operator fun invoke(receiver: Any?): Any? = create(receiver).invokeSuspend()

    /**
     * Each kind takes the receiver in a fixed slot: first for 2, 5, 6, 7, 9, 11 and 23, second for
     * 13 and third for 16. Any other kind gets an unchanged copy, so invoke(SharingCommand.START)
     * on a kind 7 template yields a copy with START in first.
     */
    fun create(receiver: Any?): MediaTaskCoroutine = when (kind) {
        2, 5, 6, 7, 9, 11, 23 -> MediaTaskCoroutine(kind, label, receiver, second, third, fourth)
        13 -> MediaTaskCoroutine(kind, label, first, receiver, third, fourth)
        16 -> MediaTaskCoroutine(kind, label, first, second, receiver, fourth)
        else -> MediaTaskCoroutine(kind, label, first, second, third, fourth)
    }
}
