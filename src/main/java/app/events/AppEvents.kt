package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's events that the view model's maintenance job follows (PlaylistMaintenance's last variant). */
object AppEvents {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
