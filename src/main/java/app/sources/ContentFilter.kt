package app.sources

/** What a source offers; each type is one bit of the stored capabilitiesMask, in declaration order. */
enum class ContentType { LIVE, MOVIES, SERIES, VOD_PROGRESS, EPG }

/** A set of [ContentType]s and its capabilitiesMask form. */
data class ContentFilter(val types: Set<ContentType>) {
    fun hasLive() = ContentType.LIVE in types
    fun hasMovies() = ContentType.MOVIES in types
    fun hasSeries() = ContentType.SERIES in types
    fun isMovies() = hasMovies()
    fun isSeries() = hasSeries()
    fun isAny() = types.isNotEmpty()
    fun mask(): Int = types.fold(0) { m, t -> m or (1 shl t.ordinal) }
    fun toMask() = mask()
    fun withTypes(vararg added: ContentType) = ContentFilter(types + added)
    fun add(vararg added: ContentType) = withTypes(*added)

    companion object {
        @JvmField val EMPTY = ContentFilter(emptySet())

        @JvmStatic
        fun fromMask(mask: Int) = ContentFilter(ContentType.entries.filter { mask and (1 shl it.ordinal) != 0 }.toSet())

        @JvmStatic
        fun parse(mask: Int) = fromMask(mask)
    }
}

// ContentLoader's name for the same set.
typealias ContentTypeSet = ContentFilter
