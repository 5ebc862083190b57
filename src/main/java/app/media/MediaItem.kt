package app.media

/** A playable media item (movie, episode or a local file). */
data class MediaItem(val id: String, val title: String, val streamUrl: String?, val artworkUrl: String?, val category: String?, val isLocal: Boolean = false)
