/*
 * Suspends while the scroll animation helper animates the float source toward value, whichever way
 * flag is set.
 */
package app.focus

import app.epg.ScrollAnimation as AnimationHelper
import app.sync.FloatSource

suspend fun FloatStepSuspend(
    source: FloatSource,
    value: Float,
    flag: Boolean,
) = if (flag) {
    AnimationHelper.animate(source, value)
} else {
    AnimationHelper.animate(source, value)
}
