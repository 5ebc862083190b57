// Stand-in: Compose's spring() spec as R8's spring$default call leaves it (SessionAction kind 10: mask 7 = dampingRatio,
// stiffness and visibilityThreshold all defaulted; a guess by that form).
package app.anim

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

class MotionSpec(@Suppress("UNUSED_PARAMETER") mask: Int, threshold: Float?) : FiniteAnimationSpec<Float> by spring(visibilityThreshold = threshold)
