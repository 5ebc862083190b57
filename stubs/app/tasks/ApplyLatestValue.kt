// Stand-in: the step animateValueAsState launches for each new target (animate to it with the spec held in one
// state, then report the value to the listener held in the other), under the name ContentSyncJob uses.
package app.tasks

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import app.ui.foundation.ValueAnimation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun applyLatestValue(target: Any?, animation: ValueAnimation, spec: MutableState<*>, listener: MutableState<*>): suspend CoroutineScope.() -> Unit = {
    if (target != animation.targetValue) {
        animation.animateTo(target, spec.value as AnimationSpec<Any?>)
        (listener.value as ((Any?) -> Unit)?)?.invoke(animation.value)
    }
}
