// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
@file:OptIn(androidx.compose.ui.text.InternalTextApi::class)
package app.session

import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.awaitCancellation

interface InputSessionOwner {
    val textInputService: TextInputService
}

object InputSessions {
    /** Holds the owner's text input open until cancelled. */
    @JvmStatic suspend fun runSession(owner: Any?, request: Any?): Nothing {
        val service = (owner as InputSessionOwner).textInputService
        service.startInput()
        try { awaitCancellation() } finally { service.stopInput() }
    }
}
