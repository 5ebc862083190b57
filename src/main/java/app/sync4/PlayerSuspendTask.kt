/*
 * Wraps a subject, a captured value and an integer kind into one suspend function object. Each
 * call to invoke switches on the kind and runs the matching private routine, which casts subject
 * and captured to the types that routine needs. The routines cover channel sends, flow collection
 * and emission, Coil image loading, Room connection and table work, Compose snapshot mirroring,
 * popup tracking, cursor blinking, swipe dismissal and drag event processing. The three
 * constructor values are the only state, so one instance can be invoked again. A kind paired with
 * values of the wrong types fails with a ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.text.InternalTextApi::class)
package app.sync4

import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.window.PopupLayout
import app.callbacks.StateCollector
import app.callbacks.StateReader
import app.callbacks.ValueCollector
import app.callbacks.ValueReader
import app.clock.FrameAdapter
import app.compare.EquivalenceCheck
import app.connections.ConnectionBlock
import app.sync2.CoroutineTask as DatabaseTask
import androidx.room.coroutines.ConnectionPool
import app.db.TableTracker
import app.frames.FrameCallback
import app.gestures.DragEventProcessor
import app.gestures.GestureDetection
import app.gestures.GestureLocals
import app.handlers.SizeCallback
import app.helpers.SuspendHelpers
import app.images.ImageTarget
import app.images.toPainter
import app.input.StateCallback
import app.motion.MotionContexts
import app.platform.PlatformKind
import app.platform.Platforms
import app.pointer.CancelHandler
import app.popup.PopupFrames
import app.press.PressCallback
import app.scroll.ScrollTask
import app.session.InputSessionOwner
import app.session.InputSessions
import app.swipe.SwipeController
import app.text.CursorBlinkState
import app.text.TextEvents
import coil.RealImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import com.gartatix.player.R
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend block that runs one of several coroutine tasks, chosen by [taskKind],
 * on the values it captured and the argument it is invoked with.
 */
@Suppress("UNCHECKED_CAST")
class PlayerSuspendTask(
    private val subject: Any?,
    private val captured: Any?,
    private val taskKind: Int
) : suspend (Any?) -> Any? {

    /** Task that captures a single value; the invocation argument is its input. */
    constructor(captured: Any?, taskKind: Int) : this(null, captured, taskKind)

    /** The form the callers use: (subject, captured, continuation, taskKind). */
    constructor(subject: Any?, captured: Any?, completion: kotlin.coroutines.Continuation<*>?, taskKind: Int) : this(subject, captured, taskKind)

    /**
     * Fixes kind 24, so invoke runs useClassifier with the classifier as subject and the block as
     * captured.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 24)

    /**
     * Fixes kind 20, so invoke runs the action through a non-read-only connection from the pool.
     */
    constructor(pool: ConnectionPool, action: suspend () -> Any?) : this(pool, action, 20)

    /**
     * Only kinds 0, 4, 11, 12, 14, 16, 19 and the else branch read the argument; every other kind
     * ignores it. Any kind outside 0 to 28, including a negative one, falls to processDragEvents.
     */
    override suspend fun invoke(argument: Any?): Any? = when (taskKind) {
        0 -> sendToChannel(argument)
        1 -> runWithHandler()
        2 -> executeImageRequest()
        3 -> detectGestures()
        4 -> loadImage(argument)
        5 -> mirrorState()
        6 -> collectUnlessNative()
        7 -> runDatabaseTask()
        8 -> refreshTables()
        9 -> invokeWithCaptured()
        10 -> invokeWithReference()
        11 -> collectToProducer(argument)
        12 -> collectFromOperator(argument)
        13 -> collectIntoCaptured()
        14 -> emitToCaptured(argument)
        15 -> runWithStateCallback()
        16 -> holdInputSession(argument)
        17 -> collectShared()
        18 -> awaitRecomposerShutdown()
        19 -> trackPopupPosition(argument)
        20 -> useWriteConnection()
        21 -> collectTextEvents()
        22 -> blinkCursor()
        23 -> runInputSession()
        24 -> useClassifier()
        25 -> emitInteraction()
        // Kinds 25 and 26 run the same routine.
        26 -> emitInteraction()
        27 -> joinThenScroll()
        28 -> settleAndDismiss()
        else -> processDragEvents(argument)
    }

    /**
     * send suspends while the channel has no room for the value, and throws if the channel is
     * closed for sending.
     */
    private suspend fun sendToChannel(values: Any?): Any? {
        (captured as Channel<Any?>).send(values)
        return Unit
    }

    private suspend fun runWithHandler(): Any? {
        SuspendHelpers.runWith(subject, captured)
        return Unit
    }

    /**
     * The loader's result is returned to the caller unchanged.
     */
    private suspend fun executeImageRequest(): Any? =
        (subject as RealImageLoader).executeMain(captured as ImageRequest, 1)

    private suspend fun detectGestures(): Any? {
        GestureDetection.detect(subject, null, PressCallback(captured, 1), 7)
        return Unit
    }

    private suspend fun loadImage(argument: Any?): Any? {
        val request = argument as ImageRequest
        val painter = captured as AsyncImagePainter
        val imageLoader = painter.imageLoader
        // Targeting the painter makes the loader deliver placeholder and result images into it
        // while the request runs.
        val builder = request.newBuilder()
            .target(ImageTarget(16, painter))
        val defined = request.defined
        // Only settings the request left undefined are filled in; a size resolver set by the
        // caller is kept.
        if (defined.sizeResolver == null) {
            builder.size(SizeCallback(11, painter))
        }
        // The scale comes from the painter's content scale. For example, Crop gives FILL, while
        // Fit or Inside gives FIT.
        if (defined.scale == null) {
            val contentScale = painter.contentScale
            builder.scale(
                if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) Scale.FILL else Scale.FIT
            )
        }
        // Any precision other than an explicit EXACT, including none at all, is forced to INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }
        // The result is either a SuccessResult or an ErrorResult, so the when needs no else. An
        // error with no drawable gives an Error state with a null painter.
        return when (val result = imageLoader.execute(builder.build())) {
            is SuccessResult -> AsyncImagePainter.State.Success(painter.toPainter(result.drawable), result)
            is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { painter.toPainter(it) }, result)
        }
    }

    private suspend fun mirrorState(): Any? {
        val equivalence = EquivalenceCheck(9, 0.toByte())
        // snapshotFlow never completes by itself, so this suspends until the caller is cancelled.
        // Consecutive values that the equivalence check treats as equal are dropped before
        // reaching the collector.
        snapshotFlow(StateReader(subject, 0))
            .distinctUntilChanged(equivalence as (Any?, Any?) -> Boolean)
            .collect(StateCollector(captured, 0))
        return Unit
    }

    private suspend fun collectUnlessNative(): Any? {
        // On the NATIVE platform this returns at once. Elsewhere it suspends like kind 5, but uses
        // plain equality.
        if (Platforms.current() != PlatformKind.NATIVE) {
            snapshotFlow(ValueReader(subject, 0))
                .distinctUntilChanged()
                .collect(ValueCollector(0, captured as String))
        }
        return Unit
    }

    private suspend fun runDatabaseTask(): Any? {
        // withContext switches to the IO dispatcher for the task, and the caller resumes on its
        // own dispatcher afterwards.
        withContext(Dispatchers.IO, DatabaseTask<Unit>(subject, captured, null, 4))
        return Unit
    }

    private suspend fun refreshTables(): Any? {
        val onRefreshed = captured as () -> Unit
        try {
            // The finally block runs the callback even when the check throws or the coroutine is
            // cancelled. The exception still propagates afterwards.
            TableTracker.checkChangedTables(subject as TableTracker)
        } finally {
            onRefreshed()
        }
        return Unit
    }

    private suspend fun invokeWithCaptured(): Any? =
        (subject as suspend (Any?) -> Any?)(captured)

    /**
     * The ref's element is read at invocation time, so it reflects any writes made to it before
     * invoke.
     */
    private suspend fun invokeWithReference(): Any? =
        (subject as suspend (Any?) -> Any?)((captured as Ref.ObjectRef<*>).element)

    private suspend fun collectToProducer(argument: Any?): Any? {
        (captured as ChannelFlow<Any?>).collectTo(argument as ProducerScope<Any?>)
        return Unit
    }

    private suspend fun collectFromOperator(argument: Any?): Any? {
        (captured as ChannelFlowOperator<Any?, Any?>).flowCollect(argument as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun collectIntoCaptured(): Any? {
        (subject as Flow<Any?>).collect(captured as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun emitToCaptured(argument: Any?): Any? {
        (captured as FlowCollector<Any?>).emit(argument)
        return Unit
    }

    private suspend fun runWithStateCallback(): Any? {
        SuspendHelpers.runWith(subject, StateCallback(8, captured))
        return Unit
    }

    // Starts text input and stays suspended until cancelled.
    private suspend fun holdInputSession(scope: Any?): Nothing {
        val owner = captured as InputSessionOwner
        // The continuation is never resumed, so only cancellation ends the wait. Input starts
        // before the cancel handler is registered, and the handler then gets the scope and owner.
        suspendCancellableCoroutine<Nothing> { continuation ->
            owner.textInputService.startInput()
            continuation.invokeOnCancellation(CancelHandler(4, scope, owner))
        }
    }

    /**
     * A SharedFlow never completes normally, so this only ends by cancellation.
     */
    private suspend fun collectShared(): Nothing =
        (subject as SharedFlow<Any?>).collect(ValueCollector(2, captured))

    private suspend fun awaitRecomposerShutdown(): Any? {
        val recomposer = subject as Recomposer
        val view = captured as View
        try {
            // join also ends if the caller is cancelled, and the finally block runs in either
            // case.
            recomposer.join()
        } finally {
            // Detach the recomposer from the view once it has shut down.
            if (view.compositionContext === recomposer) {
                // The identity check leaves alone a view that has since been given a different
                // composition context.
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    // Polls the popup's position on screen every frame while the scope is active.
    private suspend fun trackPopupPosition(argument: Any?): Any? {
        val scope = argument as CoroutineScope
        val popup = captured as PopupLayout
        // isActive is checked only after each frame, so cancellation is noticed at the next loop
        // turn or inside the frame wait.
        while (scope.isActive) {
            withInfiniteAnimationFrameNanos(PopupFrames.ON_FRAME)
            val location = PopupFrames.locationOnScreen(popup)
            if (popup.isAttachedToWindow) {
                // The old coordinates are copied before getLocationOnScreen overwrites the array.
                // For example, a move from (0, 100) to (0, 120) calls updateParentBounds, while an
                // unchanged position or a detached popup does not.
                val previousX = location[0]
                val previousY = location[1]
                popup.composeView.getLocationOnScreen(location)
                if (previousX != location[0] || previousY != location[1]) {
                    popup.updateParentBounds()
                }
            }
        }
        return Unit
    }

    private suspend fun useWriteConnection(): Any? {
        val pool = subject as ConnectionPool
        // The false argument asks Room for a connection that isn't read-only, and the block's
        // result is returned.
        return pool.useConnection(false, ConnectionBlock(1, pool, null, captured as suspend () -> Any?))
    }

    private suspend fun collectTextEvents(): Any? {
        // Waits for one frame before reading the event flow. If the flow is null, the routine
        // returns without collecting.
        coroutineContext.monotonicFrameClock.withFrameNanos(FrameAdapter(FrameCallback(17), 1))
        val events = (subject as TextEvents).eventFlow()
        if (events != null) {
            events.collect(ValueCollector(3, captured))
        }
        return Unit
    }

    // Shows the cursor, then toggles it every 500 ms until cancelled; hides it when done.
    private suspend fun blinkCursor(): Nothing {
        val state = captured as CursorBlinkState
        // The earlier blink job is cancelled and joined first, so two loops never write the alpha
        // at the same time.
        val previousJob = subject as Job?
        if (previousJob != null) {
            previousJob.cancel(null)
            previousJob.join()
        }
        try {
            state.cursorAlpha.floatValue = 1f
            // When animation is off, the cursor stays at alpha 1 until cancellation.
            if (!state.animate) {
                awaitCancellation()
            }
            // The timeline is alpha 1 at 0 ms, 0 at 500 ms, 1 at 1000 ms, 0 at 1500 ms, and so on.
            // The loop only ends by cancellation.
            delay(500L)
            while (true) {
                state.cursorAlpha.floatValue = 0f
                delay(500L)
                state.cursorAlpha.floatValue = 1f
                delay(500L)
            }
        } finally {
            // Because this runs on cancellation too, the cursor always ends hidden.
            state.cursorAlpha.floatValue = 0f
        }
    }

    private suspend fun runInputSession(): Nothing =
        InputSessions.runSession(subject, captured)

    private suspend fun useClassifier(): Any? {
        // With a null classifier, the block is not run and null is returned.
        val classifier = subject as TextClassifier?
        return if (classifier != null) {
            (captured as suspend (TextClassifier) -> Any?)(classifier)
        } else {
            null
        }
    }

    private suspend fun emitInteraction(): Any? {
        (subject as MutableInteractionSource).emit(captured as Interaction)
        return Unit
    }

    private suspend fun joinThenScroll(): Any? {
        (subject as Job?)?.join()
        withContext(MotionContexts.DEFAULT, ScrollTask(captured, null, 16))
        return Unit
    }

    private suspend fun settleAndDismiss(): Any? {
        val controller = subject as SwipeController
        val animator = controller.offsetAnimator
        // Animating by minus the offset brings it back to zero; an offset of 40 animates by -40.
        // The visible state and the runnable change only after this call returns.
        animator.animateBy(0.0f - animator.offset)
        (controller.host.visibleState as MutableState<Boolean>).value = false
        (captured as Runnable).run()
        return Unit
    }

    private suspend fun processDragEvents(argument: Any?): Any? {
        val scope = argument as CoroutineScope
        val processor = captured as DragEventProcessor
        try {
            // Each turn suspends on receive until an event arrives. The node's locals are read
            // again for every event, so changes to them apply to the next one.
            while (scope.coroutineContext.isActive) {
                val event = processor.events.receive()
                val primary = processor.node.valueOf(GestureLocals.PRIMARY)
                val secondary = processor.node.valueOf(GestureLocals.SECONDARY)
                DragEventProcessor.process(processor, processor.target, event, primary, secondary)
            }
        } finally {
            // Clears pending on every exit, including cancellation or an exception from receive on
            // a closed channel.
            processor.pending = null
        }
        return Unit
    }
}
