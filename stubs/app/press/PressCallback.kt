// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.press

import androidx.compose.ui.geometry.Offset

/** A tap handler that runs the captured action. */
class PressCallback(private val action: Any?, private val kind: Int) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) { (action as () -> Unit)() }
}
