// Stand-in: shapes of a floating text toolbar host (an action mode shown until a signal completes) as app/config/ViewTask
// kind 4 reads them; no file builds that kind (Compose 1.8's suspend text toolbar; absent from ui 1.7.5).
package app.toolbar

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class ActionModeController(@JvmField val view: View, @JvmField val session: Session) {
    fun interface Session { fun end() }
    @JvmField var callbackWrapper: ((Any?) -> Any?)? = null
    @JvmField var showTask: Runnable? = null
    @JvmField var hideTask: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}

/** A deferred awaited with the continuation passed (ViewTask's call form). */
class Awaitable(private val deferred: Deferred<Any?>) {
    fun await(cont: Continuation<Any?>): Any? = (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(cont)
}

class ToolbarSignal { @JvmField val completion = Awaitable(CompletableDeferred()) }

class ToolbarAction(@JvmField val controller: ActionModeController, @JvmField val state: Any?, @JvmField val kind: Int)

class ToolbarCallbacks(@JvmField val signal: ToolbarSignal, @JvmField val primary: ToolbarAction, @JvmField val secondary: ToolbarAction, @JvmField val view: View)

/** The action mode's callback: no items of its own (the callbacks' actions are the toolbar's). */
class ActionModeCallback(@JvmField val callbacks: ToolbarCallbacks) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
    override fun onDestroyActionMode(mode: ActionMode) {}
}
