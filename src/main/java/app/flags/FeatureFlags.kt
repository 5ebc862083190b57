package app.flags

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide flags; mediaEpoch counts changes of the media library (home rows are built per epoch). */
object FeatureFlags {
    data class Flags(val mediaEpoch: Long = 0L)
    class Holder { val state = MutableStateFlow(Flags()) }
    val holder = Holder()
}
