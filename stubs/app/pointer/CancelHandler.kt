// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
@file:OptIn(androidx.compose.ui.text.InternalTextApi::class)
package app.pointer

import app.session.InputSessionOwner

/** Stops the text input that the owner started, once the waiting coroutine is cancelled. */
class CancelHandler(private val kind: Int, private val scope: Any?, private val owner: InputSessionOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = owner.textInputService.stopInput()
}
