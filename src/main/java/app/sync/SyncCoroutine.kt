/*
 * Implements one reusable suspend lambda whose integer kind picks which coroutine body runs. The
 * bodies scroll a list to an index, animate a value to zero, apply a source configuration on the
 * IO dispatcher, drain refresh requests on a timer, drive per-frame callbacks, or await and
 * collect various flows and tasks. A call site builds an instance with one of the constructors;
 * create then copies it with a new completion, and invoke runs create followed by invokeSuspend
 * with Unit as the starting result. State that must survive a suspension lives in target, the
 * captured object, and label, the resume point. Each body starts at label 0, sets label before its
 * suspending call, and rethrows a failed result when it resumes.
 */
package app.sync

import actions.NodeAction
import collection.ItemSet
import effects.AnimationHolder
import frames.FrameCallback
import kotlinx.coroutines.CoroutineScope
import gb.f1_2
import handlers.HandlerSupport
import ib.BufferOverflow
import interaction.CountingNode
import interaction.FrameLoopNode
import interaction.FrameReceiver
import interaction.HandlerNode
import interaction.ObservingNode
import jb.MutableStateFlow
import jb.d0_2
import app.ui.resources.ResultKt
import app.ui.resources.Unit as UnitValue
import listeners.UpdateCallback
import loading.LoadCoordinator
import logging.AppLog
import app.sync4.PlayerSuspendTask
import modifier.CounterCollector
import app.catalog.ModifierState
import modifier.SetCollector
import models.StateModel
import movies.MovieRow
import nb.DefaultIoScheduler
import kotlin.coroutines.Continuation
import oa.EmptyCoroutineContext
import pa.CoroutineSingletons
import permits.ActionPermit
import permits.PermitTask
import playback.AnimatedValue
import playback.Animations
import playback.FrameTick
import app.ui.runtime.PlaybackSession
import player.PlayerCollector
import player.PlayerController
import pointer.PointerInputNode
import pointer.StateAction
import qa.SuspendLambda
import refresh.RefreshState
import snapshot.SnapshotSupport
import state.SourceSyncHolder
import sync.LatestTransform
import app.config.ManagedSourceSync
import app.config.MessageResult
import sync.SourceSyncBlock
import tasks.CoordinatorTask
import xa.Function1
import xa.Function2

/**
 * Suspend lambda shared by several call sites: [kind] selects the body that [invokeSuspend] runs,
 * [target] holds the captured value and [label] the resume point.
 */
class SyncCoroutine : SuspendLambda, Function2<Any?, Continuation<*>?, Any?> {
    /**
     * Fixed at construction and never changed afterwards. It selects both the copy that create
     * builds and the body that invokeSuspend runs. Values 0 to 19 have their own branches, and any
     * other value falls into the last branch, which create reaches as kind 20.
     */
    val kind: Int
    /**
     * The captured object that each body casts to its own expected type. Kinds 8 and 18 also write
     * it again before each suspension, keeping their iterator or scope available to the resume
     * branch.
     */
    var target: Any? = null
    /**
     * The resume point of the state machine, with one exception: in kind 0 it carries the list
     * index to scroll to and is never used for resumption.
     */
    var label: Int = 0

    /**
     * Leaves target null. Create uses this form with arity 2 for kinds 8 and 18, whose state is
     * built or assigned later rather than copied.
     */
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * Entry point for kind 0. It packs the scroll state into target and the requested item index
     * into label, so no separate index field is needed.
     */
    constructor(scrollState: ListScrollState, index: Int, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        target = scrollState
        label = index
    }

    /**
     * Used by most kinds. It stores the captured object with arity 2, and the kind value decides
     * how target is cast later.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Entry point for kind 12. The stored block is later called with this coroutine as its only
     * argument.
     */
    constructor(completion: Continuation<*>?, block: Function1<Any?, Any?>) : super(2, completion) {
        kind = 12
        target = block
    }

    /**
     * Every call builds a fresh copy through create and starts it at once, so state left over from
     * an earlier run is never reused.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        when (kind) {
            // Kind 0's body contains no suspending call, so Unit is returned directly instead of
            // the body's result.
            0 -> {
                val coroutine = create(p1, p2) as SyncCoroutine
                val unit = UnitValue.INSTANCE
                coroutine.invokeSuspend(unit)
                return unit
            }
            // Kind 15's body can only return COROUTINE_SUSPENDED, so that value is reported
            // without checking what the body returned.
            15 -> {
                (create(p1, p2) as SyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2) as SyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Copies the captured state into a new instance bound to completion. Only kind 18 reads value:
     * it stores the argument given to invoke as its scope. Kind 8 copies nothing, because its body
     * builds its own iterator from RefreshState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (kind) {
            // Passes label on as the index, so the copy scrolls to the same item as the original.
            0 -> SyncCoroutine(target as ListScrollState, label, completion)
            1 -> SyncCoroutine(target, completion, 1)
            2 -> SyncCoroutine(target, completion, 2)
            3 -> SyncCoroutine(target, completion, 3)
            4 -> SyncCoroutine(target, completion, 4)
            5 -> SyncCoroutine(target, completion, 5)
            6 -> SyncCoroutine(target, completion, 6)
            7 -> SyncCoroutine(target, completion, 7)
            8 -> SyncCoroutine(2, completion, 8)
            9 -> SyncCoroutine(target, completion, 9)
            10 -> SyncCoroutine(target, completion, 10)
            11 -> SyncCoroutine(target, completion, 11)
            12 -> SyncCoroutine(completion, target as Function1<Any?, Any?>)
            13 -> SyncCoroutine(target, completion, 13)
            14 -> SyncCoroutine(target, completion, 14)
            15 -> SyncCoroutine(target, completion, 15)
            16 -> SyncCoroutine(target, completion, 16)
            17 -> SyncCoroutine(target, completion, 17)
            18 -> {
                val coroutine = SyncCoroutine(2, completion, 18)
                coroutine.target = value
                coroutine
            }
            19 -> SyncCoroutine(target, completion, 19)
            else -> SyncCoroutine(target, completion, 20)
        }
    }

    /**
     * Every suspending body follows the same pattern. When a call returns COROUTINE_SUSPENDED, the
     * body passes that value up and later re-enters here with the call's outcome in result,
     * landing on the branch that matches label. Any label a body does not expect throws
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scrollState = target as ListScrollState
                val index = label
                val position = scrollState.position
                // The item animator is reset only when the list is not already exactly at the
                // requested item. For example, with index 5 and the position at item 5, offset 0,
                // the animator is left alone. At item 5 with offset 12, or at item 3, it is reset
                // and its current value cleared.
                if (position.index.intValue() != index || position.offset.intValue() != 0) {
                    val animator = scrollState.itemAnimator
                    animator.reset()
                    animator.current = null
                }
                // The requested position is applied whatever the check above found. The remembered
                // key is then cleared, and a remeasure is forced only if a remeasurement handle is
                // present.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                scrollState.remeasurement?.forceRemeasure()
                return UnitValue.INSTANCE
            }
            // Animates the holder's value toward 0.0f using a spec built from 1 and 0.5f and an
            // UpdateCallback(23). The body returns Unit once the animation call completes.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animated = (target as AnimationHolder).animation as AnimatedValue
                        val spec = Animations.spec(1, 0.5f)
                        label = 1
                        if (Animations.animateTo(animated, 0.0f, spec, UpdateCallback(23), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Awaits G on the captured object. A null target ends the body at once with null
            // rather than Unit.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val job = target as f1_2?
                        if (job == null) {
                            return null
                        }
                        label = 1
                        if (job.G(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Runs SourceSyncBlock for the holder's managed sync through withContext on
            // DefaultIoScheduler, then turns its String reply into a MessageResult.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sourceSync = (target as SourceSyncHolder).sync as ManagedSourceSync
                        label = 1
                        value = gb.c0_2.withContext(DefaultIoScheduler.INSTANCE, SourceSyncBlock(sourceSync, true, null), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The reply comes either straight from withContext or, after a suspension, from
                // result. In both cases it must be a String, or the cast throws.
                val message = value as String
                // Only three replies count as success, and any other string throws. For example,
                // "Configuration partially applied" yields MessageResult("PARTIAL"), while
                // "Configuration applied" or "No pending configuration" yield "SYNCED".
                if (message != "Configuration applied" && message != "Configuration partially applied" &&
                    message != "No pending configuration"
                ) {
                    throw IllegalStateException("Source synchronization failed")
                }
                AppLog.log("Encrypted source synchronization completed")
                return MessageResult(if (message == "Configuration partially applied") "PARTIAL" else "SYNCED")
            }
            // Calls gb.c0_2.i with a CoordinatorTask for the captured coordinator. The body never
            // returns that call's own value, only COROUTINE_SUSPENDED or Unit.
            4 -> {
                var unit: Any = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val coordinator = target as LoadCoordinator
                        label = 1
                        val outcome = gb.c0_2.i(CoordinatorTask(coordinator, null, 6), this)
                        // A returned value other than COROUTINE_SUSPENDED maps to Unit, so unit
                        // stays Unit. Only when i suspended does unit become COROUTINE_SUSPENDED.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Collects the modifier state's source flow into a SetCollector that shares a fresh
            // ItemSet with the state. After label 0 the body returns COROUTINE_SUSPENDED whatever
            // the collection call returned, and only a resume at label 1 yields Unit.
            5 -> {
                var outcome: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val modifierState = target as ModifierState
                        label = 1
                        val seen = ItemSet()
                        val flow = modifierState.source.flow
                        val collector = SetCollector(0, seen, modifierState)
                        // The collection never completes normally, so this stays suspended.
                        jb.x_2.l(flow, collector, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Calls the node's event handler with the node itself. Label jumps straight to 2, and
            // a resume at either 1 or 2 ends the body with Unit.
            6 -> {
                val node = target as PointerInputNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val handler = node.eventHandler
                        label = 2
                        if (handler.invoke(node, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Builds a flow from snapshot observations of the controller, passed through a
            // LatestTransform that wraps a PlayerSuspendTask. It collects that flow into a
            // PlayerCollector and returns Unit once collection ends.
            7 -> {
                val controller = target as PlayerController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val states = SnapshotSupport.observe(androidx.lifecycle.l0_2(8, controller))
                        val task = PlayerSuspendTask(controller, null, 4)
                        val transform = LatestTransform(task, null)
                        val flow: kb.f_2 = kb.j_2(transform, states, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND)
                        val collector = PlayerCollector(controller)
                        label = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Iterates RefreshState.requests through an iterator kept in target across
            // suspensions. Each time b reports an element, the body takes it with c, waits 1500
            // ms, and then runs the clearing loop. A false reply from b ends the body with Unit.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val iterator: ib.b_2
                var hasNext: Any? = result
                var delayed = false
                // Label 1 means the body resumed from b, with its Boolean reply in result. Label 2
                // means it resumed from the delay, which skips straight to the clearing loop.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val requests = RefreshState.requests
                        iterator = ib.b_2(requests)
                        target = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = target as ib.b_2
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        iterator = target as ib.b_2
                        ResultKt.throwOnFailure(result)
                        delayed = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!delayed) {
                    if (!(hasNext as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    // Takes the element that b reported, then stores the iterator and label 2
                    // before the 1500 ms wait, so the resume branch can find it again.
                    iterator.c()
                    target = iterator
                    label = 2
                    if (gb.c0_2.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
                // Drain queued requests, then clear the cached values and bump the generation counter.
                while (true) {
                    // Clearing happens only when requests.c() returns an ib.i. Both cached values
                    // are then set to null, each under its own lock.
                    if (RefreshState.requests.c() is ib.i) {
                        val primary = RefreshState.primary
                        synchronized(primary) {
                            primary.value = null
                        }
                        val secondary = RefreshState.secondary
                        synchronized(secondary) {
                            secondary.value = null
                        }
                        val generation = RefreshState.generation
                        var current: Any?
                        var next: Long
                        // A compare-and-set retry loop. It reads the counter, adds 1, and tries
                        // again if another writer changed the value in the meantime, so concurrent
                        // increments are not lost. For example, 7 becomes 8 even when the first
                        // attempt loses a race.
                        do {
                            current = generation.value
                            next = (current as Number).toLong() + 1L
                        } while (!generation.compareAndSet(current, next))
                        // Saves the iterator before asking b again, so the label 1 branch can
                        // restore it after a suspension.
                        target = iterator
                        label = 1
                        val more = iterator.b(this)
                        if (more === suspended) {
                            return suspended
                        }
                        // A false reply ends the loop and the body returns Unit. A true reply
                        // takes the element and starts another 1500 ms wait before the next
                        // clearing pass.
                        if (!(more as Boolean)) {
                            break
                        }
                        iterator.c()
                        target = iterator
                        label = 2
                        if (gb.c0_2.delay(1500L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Suspends on the row's load and returns Unit once the load completes.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val row = target as MovieRow
                        label = 1
                        if (row.load(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Returns whatever q returns on the captured object, passing COROUTINE_SUSPENDED
            // straight through. After a resume, result itself becomes the return value.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val job: gb.m1_2 = target as gb.q_2
                        label = 1
                        value = job.q(this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Runs PlaybackSession.run for the captured session and returns Unit when it
            // completes.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val session = target as PlaybackSession
                        label = 1
                        if (PlaybackSession.run(session, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Calls the captured one-argument block with this coroutine as its continuation, so
            // the block runs as a suspending function that takes no other argument.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val block = target as Function1<Any?, Any?>
                        label = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Same shape as kind 5. It collects the counting node's source flow into a
            // CounterCollector built from three fresh ya.q_2(0) values, the node and 3.
            13 -> {
                var outcome: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val first = ya.q_2(0)
                        val second = ya.q_2(0)
                        val third = ya.q_2(0)
                        val node = target as CountingNode
                        val flow = node.source.flow
                        val collector = CounterCollector(first, second, third, node, 3)
                        label = 1
                        // The collection never completes normally, so this stays suspended.
                        jb.x_2.l(flow, collector, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Calls HandlerSupport.handle for the captured node with null as its second argument,
            // and returns Unit when that call completes.
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val node = target as HandlerNode
                        label = 1
                        if (HandlerSupport.handle(node, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Drives frame callbacks for the node. It waits on the node's signals, and whenever
            // frameTarget is set it waits for one frame and then calls onFrame. It repeats this
            // for as long as each wait completes without suspending.
            15 -> {
                val node = target as FrameLoopNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Label 1 marks a resume from a signal wait, so the initial signal wait is
                // skipped. Label 2 marks a resume after a frame, which first delivers onFrame to
                // the current frame target.
                var resumedFromSignal = false
                when (label) {
                    0 -> ResultKt.throwOnFailure(result)
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        resumedFromSignal = true
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        val frameTarget = node.frameTarget
                        if (frameTarget != null) {
                            (frameTarget as FrameReceiver).onFrame()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On first entry, and after a frame, the next signal is awaited before the loop
                // starts. When signals is null, that wait is skipped.
                if (!resumedFromSignal) {
                    val signals = node.signals
                    if (signals != null) {
                        label = 1
                        if (signals.a(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for a frame and waiting for the next signal; only leaves when suspended.
                while (true) {
                    if (node.frameTarget != null) {
                        val tick = FrameTick(17)
                        label = 2
                        // Looks up the frame clock from this coroutine's context on each pass. The
                        // callback wraps a FrameTick(17) with 1.
                        val context = _context!!
                        if (SnapshotSupport.frameClock(context).withFrame(this, FrameCallback(tick, 1)) === suspended) {
                            break
                        }
                        val frameTarget = node.frameTarget
                        if (frameTarget != null) {
                            (frameTarget as FrameReceiver).onFrame()
                        }
                    }
                    val signals = node.signals
                    if (signals != null) {
                        label = 1
                        if (signals.a(this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, and a break happens only when a wait suspended. So
                // this body returns nothing other than COROUTINE_SUSPENDED, which invoke relies on
                // for kind 15.
                return suspended
            }
            // Passes snapshot observations of the node, together with a NodeAction bound to the
            // node, to jb.h_2.f. The body returns Unit once that call completes.
            16 -> {
                val node = target as ObservingNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val states = SnapshotSupport.observe(androidx.lifecycle.l0_2(26, node))
                        val action = NodeAction(node, null, 16)
                        label = 1
                        if (jb.h_2.f(states, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Runs a PermitTask on the captured permit's channel through gb.c0_2.i and returns
            // that call's result. After a suspension, result is returned as is.
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val channel = (target as ActionPermit).channel
                        label = 1
                        value = gb.c0_2.i(PermitTask(channel, null), this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Uses the scope that invoke passed in, copied into target by create. It keeps waiting
            // for frames with a FrameTick(17) until the scope's context is no longer active, then
            // returns Unit.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = target as CoroutineScope
                    }
                    1 -> {
                        scope = target as CoroutineScope
                        ResultKt.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for a frame on every iteration while the scope stays active.
                while (gb.c0_2.isActive(scope.coroutineContext)) {
                    val tick = FrameTick(17)
                    // Stores the scope back before each suspension so the label 1 branch can cast
                    // it out of target again.
                    target = scope
                    label = 1
                    val context = _context!!
                    if (SnapshotSupport.frameClock(context).withFrame(this, tick) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Passes the model's state, which must be a MutableStateFlow or the cast throws, to
            // jb.h_2.f with a StateAction for the model. The body returns Unit when that call
            // completes.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val model = target as StateModel
                        val stateFlow = model.state as MutableStateFlow
                        val action = StateAction(model, null)
                        label = 1
                        if (jb.h_2.f(stateFlow, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Reached by any kind outside 0 to 19. It calls jb.h_2.j on the captured flow with
                // d0_2(2, null, 2) and returns that call's result, or result after a resume.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow = target as jb.e_2
                        val predicate = d0_2(2, null, 2)
                        label = 1
                        value = jb.h_2.j(flow, predicate, this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
        }
    }
}
