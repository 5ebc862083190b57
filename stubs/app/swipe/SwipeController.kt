// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.swipe

import androidx.compose.animation.core.Animatable

/** A swipe-to-dismiss controller: the offset's animator and the host whose visibility it ends. */
class SwipeController(@JvmField val offsetAnimator: OffsetAnimator, @JvmField val host: Host) {
    class OffsetAnimator {
        private val animatable = Animatable(0f)
        val offset: Float get() = animatable.value
        suspend fun animateBy(delta: Float) { animatable.animateTo(animatable.value + delta) }
    }

    class Host(@JvmField val visibleState: Any?)
}
