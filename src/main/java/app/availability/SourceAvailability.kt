package app.availability

/** Which kinds of content the stored sources offer, and the ids of the sources offering each. */
data class SourceAvailability(
    val hasLive: Boolean,
    val hasEpg: Boolean,
    val hasMovies: Boolean,
    val hasSeries: Boolean,
    val hasHistory: Boolean,
    val liveSourceIds: List<String>,
    val epgSourceIds: List<String>,
    val movieSourceIds: List<String>,
    val seriesSourceIds: List<String>,
)
