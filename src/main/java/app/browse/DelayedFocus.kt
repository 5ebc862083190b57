package app.browse

import androidx.compose.runtime.MutableState
import r1.z_2 as FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests focus on [requester] shortly after [state] signals it.
 * Kind 0: [state] holds a flag that is cleared once handled; otherwise [state] holds a nullable value.
 */
class DelayedFocus(
    private val state: MutableState<*>,
    private val requester: FocusRequester,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 requires a Boolean value; anything else throws on the cast.
                if (!(state.value as Boolean)) return
                delay(48)
                (state as MutableState<Boolean>).value = false
                runCatching { requester.requestFocus() }
            }
            else -> {
                // This branch never clears state, so it refocuses on every run while non-null.
                if (state.value == null) return
                delay(48)
                runCatching { requester.requestFocus() }
            }
        }
    }
}
