/*
 * Moves focus after a session switch, based on the enabled state and the forced flag. A forced run
 * only clears the fresh-session flag. A disabled, unforced run clears the flag, waits 40 ms, then
 * focuses the restore target. An enabled, unforced run waits 80 ms, then tries the focus targets
 * in turn; the flag records whether the first target accepted.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SwitchRestoreJob(
    private val forced: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val waitForPlayback: FocusRequester,
    private val hasFreshSessionState: MutableState<Boolean>,
    private val canRestoreSession: FocusRequester,
    private val restoreSession: FocusRequester
) {
    suspend fun run(scope: CoroutineScope): Unit {
        if (!enabledState.value || forced) {
            // Here the test reduces to forced, so only a disabled, unforced run reaches the 40 ms
            // path.
            if (enabledState.value || forced) {
                hasFreshSessionState.value = false
                return
            }
            hasFreshSessionState.value = false
            delay(40L)
            runCatching { restoreSession.requestFocus() }
            return
        }

        delay(80L)
        // Try each focus target in turn until one accepts focus.
        val result = runCatching { waitForPlayback.requestFocus(FocusDirection.Enter) }.getOrDefault(false)
        hasFreshSessionState.value = result
        if (!result) {
            val restored = runCatching { canRestoreSession.requestFocus(FocusDirection.Enter) }.getOrDefault(false)
            if (!restored) {
                runCatching { restoreSession.requestFocus() }
            }
        }
    }
}
