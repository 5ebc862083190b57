// Stand-in: compose animation's FloatDecayAnimationSpec (as the fling and scroll-into-view code reads it) under an invented name, over a
// real spec: velocityOf(distance) = the start velocity that travels the distance, timeOf(velocity) = the decay's duration (ns),
// valueAt(start, time, velocity) = the value at that time, distanceAt(time) = the distance a unit-velocity decay has travelled by then.
package scroll

import androidx.compose.animation.core.FloatDecayAnimationSpec

class DecayCalculator(private val spec: FloatDecayAnimationSpec, @JvmField val startValue: Float) {
    fun velocityOf(distance: Float): Float = spec.getTargetValue(0f, 1f).let { if (it == 0f) 0f else distance / it }
    fun timeOf(velocity: Float): Long = spec.getDurationNanos(0f, velocity)
    fun valueAt(start: Float, time: Long, velocity: Int): Float = spec.getValueFromNanos(time, start, velocity.toFloat())
    fun distanceAt(time: Long): Float = spec.getValueFromNanos(time, 0f, 1f)
}
