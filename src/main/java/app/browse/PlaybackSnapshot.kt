package app.browse

import playback.ContentKind

/** Where a player exit returns to: the content kind, its source, and the movie, series and season it came from. */
class PlaybackSnapshot(
    @JvmField val mode: ContentKind,
    @JvmField val sourceId: String,
    @JvmField val mediaStableId: String?,
    @JvmField val seriesStableId: String?,
    @JvmField val seasonNumber: Int?,
)
