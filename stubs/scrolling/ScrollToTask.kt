// Stand-in: the launched block of ActionDispatcher kind 2 (library code): animates the list's scroll by the delta with the given spec.
package scrolling

import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollToTask(private val delta: Float, private val spec: animation.AnimationState, private val state: app.lazy.prefetch.ListState,
                   completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = state.state.animateScrollBy(delta, spec)
}
