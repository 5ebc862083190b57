package app.db

/** A live channel group of a source (groupTitle) and how many channels it holds. */
data class CategoryEntity(val id: String, val channelCount: Int) {
    val name: String get() = id
}

/** Source kinds: which sources are playlists the live lists show. */
object SourceKinds {
    @JvmStatic fun isPlaylist(kind: String?): Boolean = kind == "M3U" || kind == "AUTHENTICATED_MEDIA" || kind == "ASSET"
    @JvmStatic fun isSupported(kind: String?): Boolean = isPlaylist(kind)
}
