// Stand-in: ViewTask kind 4's posted show (an R8 Runnable; kind 1 starts the floating action mode on the view's thread).
package app.runner

import android.view.ActionMode
import app.toolbar.ActionModeCallback
import app.toolbar.ActionModeController
import app.toolbar.ToolbarCallbacks

class ViewRunnable(private val controller: ActionModeController, private val callbacks: ToolbarCallbacks,
    @Suppress("UNUSED_PARAMETER") signal: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        controller.actionMode = controller.view.startActionMode(ActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
    }
}
