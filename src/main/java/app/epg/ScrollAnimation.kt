package app.epg

import androidx.compose.foundation.gestures.animateScrollBy

/** AnimationHelper's animate, as the focus files call it: foundation's animateScrollBy (its default spring); the distance scrolled. */
object ScrollAnimation {
    suspend fun animate(source: app.sync.FloatSource, value: Float): Float = ((source as? c0.z_2)?.a ?: source.state!!).animateScrollBy(value)

    suspend fun animate(source: app.ui.actions.Analytics, value: Float): Float = source.state.animateScrollBy(value)
}
