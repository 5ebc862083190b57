// Stand-in: Compose animation's tween spec under RailChromeKt's invented names: NodeFactoryKey is-a FiniteAnimationSpec (a real TweenSpec), PlaybackEvents.build = tween, ChannelCategoryMembershipEntity.DEFAULT = FastOutSlowInEasing (tween's default easing).
package app.ui.runtime

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

class NodeFactoryKey(spec: FiniteAnimationSpec<Any?>) : FiniteAnimationSpec<Any?> by spec

object PlaybackEvents {
    /** tween(durationMillis, easing = easing): the 2 is tween\$default's mask (delayMillis left at 0). */
    @JvmStatic
    fun build(durationMillis: Int, mask: Int, easing: Easing): NodeFactoryKey = NodeFactoryKey(tween(durationMillis, easing = easing))
}

object ChannelCategoryMembershipEntity {
    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing
}
