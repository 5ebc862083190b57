// The poster grid's focus-restoring scroll modifier (FocusGridContent's non-queued path; its body is in no file): focus the remote moves into the grid goes to the cell at the focused index, scrolled in first when it is not composed.
package scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import kotlinx.coroutines.launch

object ScrollModifiers {
    /** focusScroll(state, enabled, focusedIndex(), requesters by index, itemCount(), scroll(index, smooth)) */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic @Composable
    fun focusScroll(state: grid.GridState, enabled: Boolean, index: Function0<Any?>, requesters: Map<Any?, Any?>,
                    count: Function0<Any?>, scroll: Function3<Any?, Any?, Any?, Any?>? = null): Modifier {
        val scope = rememberCoroutineScope()
        if (!enabled) return Modifier
        return Modifier.focusProperties {
            enter = enter@{ direction ->
                // A request for a cell (FocusDirection.Enter) goes where it asks; the remote's moves go to the focused index.
                if (direction == FocusDirection.Enter) return@enter FocusRequester.Default
                val total = (count() as Number).toInt()
                if (total <= 0) return@enter FocusRequester.Default
                val i = (index() as Number).toInt().coerceIn(0, total - 1)
                (requesters[i] as r1.z_2?)?.f ?: run {
                    scope.launch {
                        @Suppress("UNCHECKED_CAST")
                        (scroll as (suspend (Int, Boolean) -> Unit)?)?.invoke(i, false)
                        repeat(8) {
                            withFrameNanos { }
                            (requesters[i] as r1.z_2?)?.let { it.f.requestFocus(); return@launch }
                        }
                    }
                    FocusRequester.Cancel
                }
            }
        }
    }
}
