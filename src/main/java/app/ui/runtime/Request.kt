package app.ui.runtime

/** The frame callbacks the app hands to withFrameNanos. Kind 17, the only one the files build, does nothing: its caller only waits for the next frame. */
class Request(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
