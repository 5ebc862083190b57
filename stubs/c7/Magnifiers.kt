// Stand-in: foundation's selection magnifier lambdas under R8's names: c7.b0_2 the LaunchedEffect body of rememberAnimatedMagnifierPosition, c7.x_2 (kind 1) the animated position's reader.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package c7

import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Follows the target (a state of s1.b_2): a vertical move animates with the magnifier spring, any other snaps. */
class b0_2(state: Any?, animatable: Any?, unused: Any?, mask: Int) : Function2<Any?, Any?, Any?> {
    private val target = state as State<Any?>
    private val anim = (animatable as r.b_2).real
    private val body: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { Offset((target.value as s1.b_2).a) }.collect { t ->
            val now = anim.value as Offset
            if (now.isSpecified && t.isSpecified && now.y != t.y) launch { anim.animateTo(t, MagnifierSpringSpec as androidx.compose.animation.core.AnimationSpec<Any?>) }
            else anim.snapTo(t)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** Kind 1: the state's Offset as an s1.b_2. */
class x_2(state: Any?, val kind: Int) : Function0<Any?> {
    private val source = state as State<Any?>

    override fun invoke(): Any? = s1.b_2((source.value as Offset).packedValue)
}
