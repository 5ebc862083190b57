/*
 * Waits 32 ms, then passes every constructor value to applyModeStyle in one call.
 */
package app.player

import androidx.compose.runtime.MutableState
import r1.z_2 as FocusRequester
import kotlinx.coroutines.delay

class StreamLauncherCoroutine(
    private val sink: () -> Unit,
    private val accent: FocusRequester,
    private val target: FocusRequester,
    private val callback: Function1<*, *>,
    private val flow: FocusRequester,
    private val state: FocusRequester,
    private val error: FocusRequester,
    private val isActive: Boolean,
    private val cache: FocusRequester,
    private val playlist: FocusRequester,
    private val history: FocusRequester,
    private val settings: FocusRequester,
    private val session: MutableState<*>,
) {
    suspend fun run() {
        // If the coroutine is cancelled during this delay, applyModeStyle is never called.
        delay(32L)
        applyModeStyle(
            sink,
            accent,
            target,
            callback,
            flow,
            state,
            error,
            isActive,
            cache,
            playlist,
            history,
            settings,
            session,
        )
    }
}
