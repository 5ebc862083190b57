package app.playback

/** The media item being played (CatalogViewModel.playMedia fills it in; resetPlayerSettings clears it). */
class PlaybackSession {
    companion object {
        @JvmStatic var mediaId: String? = null
        @JvmStatic var title: String? = null
        @JvmStatic var streamUrl: String? = null
        @JvmStatic var artworkUrl: String? = null
        @JvmStatic var category: String? = null
        @JvmStatic var resumed: Boolean = false
    }
}
