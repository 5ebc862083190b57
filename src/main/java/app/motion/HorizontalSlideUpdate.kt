/*
 * Runs one of two suspend blocks through one resumable state machine. Variant 0 reads a long
 * offset ref, runs a scroll block on the target's looper context with the oriented scroll amount,
 * and writes the oriented result back into the ref along the target's axis. Variant 1 unpacks a
 * playback request and forwards its fields to LibrarySyncer.sync. invoke calls create to build a
 * fresh instance bound to the receiver and completion, then starts it through invokeSuspend. The
 * fields hold constructor inputs before the first step and hold the values the resumed step reads
 * back after a suspension.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.motion

import app.catalog2.LibrarySyncer
import app.catalog2.MediaKind
import geometry.CoordinateCalculator
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import playback.PlaybackRequest

// Two suspend blocks share this class, selected by `variant`:
// 0 runs a scroll block on the target's context and writes the oriented result back into the offset ref,
// 1 hands the request's fields to the library syncer.
class HorizontalSlideUpdate private constructor(
    @JvmField val variant: Int,
    @JvmField var owner: Any?,
    @JvmField val subject: Any?,
    @JvmField var payload: Any?,
    @JvmField val state: Serializable,
    @JvmField var startValue: Long,
    @JvmField val amount: Long,
    @JvmField var extra: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * Builds the variant-1 instance: the syncer goes in owner, the source in subject, the request
     * in payload, the kind in state and the extra text in extra.
     */
    constructor(
        syncer: LibrarySyncer,
        source: String?,
        request: PlaybackRequest,
        kind: MediaKind,
        startValue: Long,
        amount: Long,
        extraText: String?,
        continuation: Continuation<Any?>?,
    ) : this(1, syncer, source, request, kind, startValue, amount, extraText, continuation)

    /**
     * The receiver is cast per variant, SeriesTitleRow for 0 and CoroutineScope otherwise, so a
     * wrong receiver type fails with ClassCastException before any work runs.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (variant) {
            0 -> return (create(receiver as SeriesTitleRow, continuation as Continuation<*>) as HorizontalSlideUpdate)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(receiver as CoroutineScope, continuation as Continuation<*>) as HorizontalSlideUpdate)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies this instance's inputs into a new one so each invocation has its own label and
     * fields; variant 0 keeps the receiver in extra, where invokeSuspend reads it as the row,
     * while variant 1 ignores the receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val horizontalSlideUpdate = HorizontalSlideUpdate(subject as SlideTarget, state as Ref.LongRef, amount, completion as Continuation<Any?>)
                horizontalSlideUpdate.extra = value
                return horizontalSlideUpdate
            }
            else -> {
                val syncer = owner as LibrarySyncer
                val source = subject as String?
                val request = payload as PlaybackRequest
                val kind = state as MediaKind
                val start = startValue
                val extraText = extra as String?
                return HorizontalSlideUpdate(syncer, source, request, kind, start, amount, extraText, completion as Continuation<Any?>)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val step = label
                val horizontal = Orientation.Horizontal
                val offsetState: Ref.LongRef
                val slideTarget: SlideTarget
                val resumedTarget: SlideTarget
                val start: Long
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    start = startValue
                    offsetState = payload as Ref.LongRef
                    slideTarget = owner as SlideTarget
                    resumedTarget = extra as SlideTarget
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val seriesTitleRow = extra as SeriesTitleRow
                    // On the first run the target comes from subject and the row from extra, and
                    // both go into the SeasonKey handed to the scroll block.
                    slideTarget = subject as SlideTarget
                    val seasonKey = SeasonKey(slideTarget, seriesTitleRow)
                    offsetState = state as Ref.LongRef
                    val looperMode: LooperMode = slideTarget.looperMode
                    // The ref's element is captured before scrolling, and the final write combines
                    // this captured start with the block's output rather than reading the ref
                    // again.
                    start = offsetState.element
                    val orientation = slideTarget.orientation
                    val scrollAmount = amount
                    // The scroll amount is wrapped as an x component for a horizontal target and
                    // as a y component otherwise, then passed through orient.
                    val component = slideTarget.orient(
                        if (orientation == horizontal) CoordinateCalculator.x(scrollAmount) else CoordinateCalculator.y(scrollAmount)
                    )
                    // These fields are saved before the block starts because, if it suspends, this
                    // method returns and the resume branch reads them back from here.
                    extra = slideTarget
                    owner = slideTarget
                    payload = offsetState
                    startValue = start
                    label = 1
                    // The block runs on the looper mode's context; when it finishes without
                    // suspending, its value is used directly in this same call.
                    outcome = suspend { withContext(looperMode.context, ScrollBlock(component, looperMode, seasonKey, null)) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    resumedTarget = slideTarget
                }
                // The block's result must be a Number; it is converted to float and oriented, then
                // placed in the second argument of copy with 0.0f in the third for a horizontal
                // target, and swapped into the third for a vertical one.
                val returnOffset = resumedTarget.orient((outcome as Number).toFloat())
                offsetState.element = if (slideTarget.orientation == horizontal) {
                    CoordinateCalculator.copy(start, returnOffset, 0.0f, 2)
                } else {
                    CoordinateCalculator.copy(start, 0.0f, returnOffset, 1)
                }
                return Unit
            }
            else -> {
                // On resume only a failure from the sync call is rethrown; its value is discarded
                // and Unit is returned.
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val syncer = owner as LibrarySyncer
                    val source = subject as String?
                    val request = payload as PlaybackRequest
                    val requestId = request.id
                    val kind = state as MediaKind
                    val start = startValue
                    val primaryText = request.primaryText
                    val secondaryText = request.secondaryText
                    val preferredLabel = request.preferredLabel
                    // The preferred label wins when it is non-null, so a null preferredLabel sends
                    // fallbackLabel instead.
                    val chosenLabel = preferredLabel ?: request.fallbackLabel
                    val extraText = extra as String?
                    label = 1
                    val callResult = LibrarySyncer.sync(
                        syncer, source, requestId, kind, start, amount,
                        primaryText, secondaryText, chosenLabel, extraText, true, this
                    )
                    if (callResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds the variant-0 instance: the target goes in subject, the offset ref in state and the
     * amount in amount, while owner, payload and extra stay free for values saved during the run.
     */
    constructor(
        slideTarget: SlideTarget,
        offsetState: Ref.LongRef,
        scrollAmount: Long,
        continuation: Continuation<Any?>?,
    ) : this(0, null, slideTarget, null, offsetState, 0L, scrollAmount, null, continuation)
}
