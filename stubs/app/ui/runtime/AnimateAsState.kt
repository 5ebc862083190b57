// Stand-in: animation-core animateDpAsState under NavRailKt's invented name (app.ui.runtime.AnimateAsStateKt, the Java entry); the state
@file:JvmName("AnimateAsStateKt_")
// hands back app.compose.unit.Dp boxes (the sources read `((Dp) state.getValue()).value`). spec: an AnimationSpec<Dp>, else a spring.
package app.ui.runtime

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

private class DpState(val s: State<Dp>) : app.compose.runtime.ObservableState<Any?> {
    override val value: Any? get() = app.compose.unit.Dp(s.value.value)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun railDpState(target: Float, spec: Any?, label: String): app.compose.runtime.ObservableState<Any?> {
    val s = animateDpAsState(Dp(target), (spec as? AnimationSpec<Dp>) ?: spring(), label)
    return remember(s) { DpState(s) }
}
