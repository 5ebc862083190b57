/*
 * Runs one of seven suspend jobs picked by classId: syncing managed sources, storing a channel
 * list, handling a favorite entry, handling a catalog state, showing a floating toolbar action
 * mode until its signal completes, publishing a state request while its task runs, or submitting a
 * query string to a catalog view model. invoke makes a fresh instance with the same value, link
 * and classId, bound to the caller's continuation, and starts it at once. invokeSuspend is a
 * two-step state machine over label: step 0 does the work and sets label to 1 before the one
 * suspending call, and a resume at label 1 only unwraps the result or cleans up. value and link
 * are cast to the types each classId expects, so a wrong pairing fails with ClassCastException.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import android.os.Looper
import android.view.ActionMode
import app.db.CatalogState
import app.db.ChannelRepository
import app.db.CredentialMigrator
import app.db.Favorite as RecentChannelEntity
import app.runner.ViewRunnable
import app.state.ChannelCategoryMembershipEntity
import app.state.StateOwner
import app.state.StateRequest
import app.toolbar.ActionModeCallback
import app.toolbar.ActionModeController
import app.toolbar.ToolbarAction
import app.toolbar.ToolbarCallbacks
import app.toolbar.ToolbarSignal
import app.player.CatalogViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend task whose work is chosen by [classId]. */
class ViewTask(
    val value: Any?,
    val link: Any?,
    completion: Continuation<Any?>?,
    val classId: Int
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Resume point: 0 before the first step, 1 after the suspending call has been made; any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    var label = 0

    /**
     * Each call builds and starts a new copy at label 0 with a success Unit as first input, so
     * this instance's label is never advanced here. Any classId outside 0 to 5 becomes 6, the
     * query job.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return when (classId) {
            // The casts fix which value and link types go with each job; a mismatched pair throws
            // here before any work starts.
            0 -> ViewTask(
                value as ManagedSourceSync,
                link as String,
                p1,
                0
            ).invokeSuspend(Result.success(Unit))
            1 -> ViewTask(
                value as ChannelRepository,
                link as ArrayList<*>,
                p1,
                1
            ).invokeSuspend(Result.success(Unit))
            2 -> ViewTask(
                value as CredentialMigrator,
                link as RecentChannelEntity,
                p1,
                2
            ).invokeSuspend(Result.success(Unit))
            3 -> ViewTask(
                value as CredentialMigrator,
                link as CatalogState,
                p1,
                3
            ).invokeSuspend(Result.success(Unit))
            4 -> ViewTask(
                value as ActionModeController,
                link as ChannelCategoryMembershipEntity,
                p1,
                4
            ).invokeSuspend(Result.success(Unit))
            5 -> ViewTask(
                value as StateOwner,
                link as StateRequest,
                p1,
                5
            ).invokeSuspend(Result.success(Unit))
            else -> ViewTask(
                value as CatalogViewModel,
                link as String,
                p1,
                6
            ).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the callee suspends, meaning the result comes later through
     * this continuation; otherwise returns the finished value.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (classId) {
            0 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume obj holds the sync result, and getOrThrow rethrows its failure.
                    // Only this job returns the callee's value; the others return Unit.
                    return obj.getOrThrow()
                } else {
                    obj.getOrThrow()
                    // label is set before the call so that a resume after suspension lands in the
                    // label-1 branch instead of running the sync again.
                    this.label = 1
                    val synced = ManagedSourceSync.syncManagedSources(
                        value as ManagedSourceSync,
                        link as String,
                        this
                    )
                    if (synced === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return synced
                }
            }
            1 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    obj.getOrThrow()
                } else {
                    obj.getOrThrow()
                    this.label = 1
                    if (ChannelRepository.storeAll(
                            value as ChannelRepository,
                            link as ArrayList<*>,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    obj.getOrThrow()
                } else {
                    obj.getOrThrow()
                    this.label = 1
                    if (CredentialMigrator.handleEntry(
                            value as CredentialMigrator,
                            link as RecentChannelEntity,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    obj.getOrThrow()
                } else {
                    obj.getOrThrow()
                    this.label = 1
                    if (CredentialMigrator.handleState(
                            value as CredentialMigrator,
                            link as CatalogState,
                            40,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Shows the action mode, waits for the signal's completion, then ends the session and
            // hides the mode on every path that does not suspend, including failures, before
            // rethrowing.
            4 -> {
                val controller = value as ActionModeController
                val session = controller.session
                val view = controller.view
                var failure: Throwable? = null
                if (this.label == 0) {
                    obj.getOrThrow()
                    // A new signal per run, with two ToolbarActions that share the controller and
                    // state and differ only in their last argument, 0 or 1.
                    val signal = ToolbarSignal()
                    val state = link as ChannelCategoryMembershipEntity
                    var callbacks = ToolbarCallbacks(
                        signal,
                        ToolbarAction(controller, state, 0),
                        ToolbarAction(controller, state, 1),
                        view
                    )
                    // An optional wrapper may replace the callbacks; a null result keeps the
                    // originals.
                    val wrapper = controller.callbackWrapper
                    if (wrapper != null) {
                        val wrapped = wrapper.invoke(callbacks) as ToolbarCallbacks?
                        if (wrapped != null) {
                            callbacks = wrapped
                        }
                    }
                    // Off the view's thread, the start is posted. The show runnable is created
                    // for each run with that run's signal and callbacks.
                    var declined = false
                    // If the view has no handler the comparison is against null, so a thread
                    // without a looper starts the mode directly and a thread with one posts it.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var showTask = ViewRunnable(controller, callbacks, signal, 1)
                        controller.showTask = showTask
                        // After posting, declined stays false, so the coroutine awaits the signal
                        // whatever the posted start does.
                        view.post(showTask)
                    } else {
                        val mode = view.startActionMode(ActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
                        controller.actionMode = mode
                        // A null mode means no mode was started: the await is skipped and cleanup
                        // runs straight away, returning Unit.
                        declined = mode == null
                    }
                    var awaited: Any? = null
                    if (!declined) {
                        try {
                            this.label = 1
                            // label is set first so that a resume after suspension lands in the
                            // label-1 branch.
                            awaited = signal.completion.await(this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A thrown await or one that finished without suspending both fall through to
                    // cleanup.
                    if (failure == null && awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // A failed completion is held in failure rather than thrown, so the
                        // cleanup below still runs.
                        obj.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Ends the session and dismisses the action mode on the view's thread.
                session.end()
                if (Looper.myLooper() !== view.handler?.looper) {
                    var hideTask = controller.hideTask
                    if (hideTask == null) {
                        // The hide runnable is built once and kept on the controller for later
                        // runs.
                        hideTask = androidx.lifecycle.a0_2(11, controller)
                        controller.hideTask = hideTask
                    }
                    view.post(hideTask)
                } else {
                    controller.actionMode?.finish()
                }
                val pendingShow = controller.showTask
                if (pendingShow != null) {
                    // Drops a start that is still queued, so an earlier posted show cannot run
                    // after this hide.
                    view.removeCallbacks(pendingShow)
                }
                // Cleared before any rethrow, so the controller never keeps a mode from a finished
                // run.
                controller.actionMode = null
                if (failure != null) {
                    // The original error surfaces only after cleanup is done.
                    throw failure
                }
                return Unit
            }
            // While the request's task runs, the owner's current state holds the request; it is
            // reset to null on success, on a thrown await and on a failed resume.
            5 -> {
                val request = link as StateRequest
                val state = (value as StateOwner).current
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        obj.getOrThrow()
                    } catch (e: Throwable) {
                        state.setValue(null)
                        throw e
                    }
                } else {
                    obj.getOrThrow()
                    val awaited: Any?
                    try {
                        // Set before awaiting so observers see the request while it is in
                        // progress; if setValue or the await throws, the state is reset too.
                        state.setValue(request)
                        this.label = 1
                        awaited = request.task.await(this)
                    } catch (e: Throwable) {
                        state.setValue(null)
                        throw e
                    }
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.setValue(null)
                return Unit
            }
            else -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    obj.getOrThrow()
                } else {
                    obj.getOrThrow()
                    this.label = 1
                    // The string in link is submitted to the view model's query handler, and the
                    // job completes with Unit once that submission finishes.
                    if ((value as CatalogViewModel).queryHandler.submit(
                            link as String,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
