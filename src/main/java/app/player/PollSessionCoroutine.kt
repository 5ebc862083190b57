/*
 * After a 40 ms pause, it hands the action, the focus requesters, onItemSelected, showHeader and
 * stateFlag to applyModeStyle. It does this only when the captured isLoading is false, visible is
 * true and enabledState is currently true. isLoading, visible and showHeader are fixed at
 * construction. enabledState is read only when the function runs.
 */
package app.player

import androidx.compose.runtime.MutableState
import r1.z_2 as FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollSessionCoroutine(
    private val isLoading: Boolean,
    private val visible: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val action: () -> Unit,
    private val primaryColor: FocusRequester,
    private val secondaryColor: FocusRequester,
    private val onItemSelected: Function1<*, *>,
    private val tertiaryColor: FocusRequester,
    private val surfaceColor: FocusRequester,
    private val backgroundColor: FocusRequester,
    private val showHeader: Boolean,
    private val outlineColor: FocusRequester,
    private val errorColor: FocusRequester,
    private val onColor: FocusRequester,
    private val contentColor: FocusRequester,
    private val stateFlag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // enabledState is checked only before the delay, so turning it off during the 40 ms wait
        // does not stop the call below.
        if (isLoading || !visible || !enabledState.value) return@invoke
        delay(40L)
        applyModeStyle(action, primaryColor, secondaryColor, onItemSelected,
            tertiaryColor, surfaceColor, backgroundColor, showHeader, outlineColor, errorColor,
            onColor, contentColor, stateFlag)
    }
}
