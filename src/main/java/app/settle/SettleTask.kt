/*
 * Runs one of two suspendable jobs as a hand-written coroutine state machine, chosen by kind. Kind
 * 0 may wait and then move a rail phase from Settling to Collapsed. Kind 1 copies the holder's
 * selected text into its output. invoke builds a fresh instance through create and runs
 * invokeSuspend, which reads label to tell a first entry from a resumption. Each branch suspends
 * at most once, setting label to 1 first so that the resumed call only rethrows a failure and
 * finishes.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settle

import app.catalog.CatalogRepository
import app.content.CatalogSection
import app.content.FocusKey
import app.convert.EntryConversions
import app.extract.TextExtraction
import app.layout.LayoutHolder
import app.mapping.FormatText
import app.mapping.TextRangeFactory
import app.output.BulkResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import v0.v0_2

// Coroutine body shared by two launches: kind 0 moves a settling rail to collapsed after a pause,
// kind 1 hands the holder's selected text to its output.
class SettleTask private constructor(
    @JvmField val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val animate: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Kind 1: receiver is the layout holder, and animate decides whether the selection is
     * collapsed after its text is taken.
     */
    constructor(holder: LayoutHolder, animate: Boolean, completion: Continuation<Any?>?) :
        this(1, holder, animate, completion)

    /**
     * Kind 0: when animate is true the task returns at once, with no pause and no phase change.
     */
    constructor(animate: Boolean, state: v0_2<RailPhase>, completion: Continuation<Any?>?) :
        this(0, state, animate, completion)

    /**
     * Holds 0 before the first run and 1 after a suspension; any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label = 0

    /**
     * The scope argument is ignored, and each call runs a new copy, so this instance's label is
     * never advanced here.
     */
    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(value, completion) as SettleTask).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // The copy keeps kind, receiver and animate but starts at label 0 with the new
            // completion.
            0 -> SettleTask(animate, receiver as v0_2<RailPhase>, completion as Continuation<Any?>)
            else -> SettleTask(receiver as LayoutHolder, animate, completion as Continuation<Any?>)
        }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = receiver as v0_2<RailPhase>
                if (label == 0) {
                    result.throwOnFailure()
                    if (animate) return Unit
                    // Set before the delay starts so that resuming after the pause lands in the
                    // label 1 branch.
                    label = 1
                    // delay(320) started with this task as its continuation
                    val pause: suspend Long.() -> Unit = ::delay
                    // If the delay finishes without suspending, execution falls straight through
                    // to the phase check below.
                    if (pause.startCoroutineUninterceptedOrReturn(320L, this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a phase that is still Settling after the 320 ms pause is changed; a phase
                // set to anything else in the meantime is kept.
                if (state.value == RailPhase.Settling) state.value = RailPhase.Collapsed
                return Unit
            }
            else -> {
                val holder = receiver as LayoutHolder
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Nothing is sent when the selection is empty (its range is collapsed) or
                        // when the holder's format is a CatalogSection.
                        val offset = if (FormatText.isCollapsed(holder.currentValue().range) || holder.format is CatalogSection) {
                            null
                        } else {
                            // Read before any value change, so selecting 2..5 yields those three
                            // characters even though the range becomes 5..5 just below.
                            val cursor = TextExtraction.selectedText(holder.currentValue())
                            if (animate) {
                                val end = FormatText.end(holder.currentValue().range)
                                val newValue: FocusKey =
                                    LayoutHolder.createValue(holder.currentValue().text, TextRangeFactory.create(end, end))
                                holder.onValueChange(newValue)
                                holder.setMode(CatalogRepository.None)
                            }
                            cursor
                        }
                        if (offset != null) {
                            val source = holder.output
                            // With no output, the text is dropped and the task simply ends.
                            if (source != null) {
                                val entry = EntryConversions.toEntry(offset)
                                label = 1
                                // put may suspend, and label is already 1, so the resumed call
                                // ends in the label 1 branch.
                                if ((source as BulkResult).put(entry) == suspended) return suspended
                            }
                        }
                    }
                    // Resumed after put: rethrows any failure from put, otherwise returns Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
