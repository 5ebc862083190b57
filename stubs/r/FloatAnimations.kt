// Stand-in: animation-core animateFloatAsState for r.d_2.b (the state as a v0.j2_2).
@file:JvmName("FloatAnimations")
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

private class FloatState(s: State<Float>) : v0.j2_2<Float>, State<Float> by s

@Suppress("UNCHECKED_CAST")
@Composable
fun floatState(target: Float, spec: app.ui.runtime.u_2, label: String): v0.j2_2<Float> {
    val s = animateFloatAsState(target, spec.s() as AnimationSpec<Float>, label = label)
    return remember(s) { FloatState(s) }
}
