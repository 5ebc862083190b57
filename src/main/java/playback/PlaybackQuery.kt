package playback

/**
 * What the resume estimate reads (BufferedDurationEstimator): the media whose stored progress is looked up
 * (contentId, the progress row's mediaStableId), its source and kind, whether the query is idle or resume is
 * off, and the request's own start position (bufferedMs). SessionAction builds it from the VOD request.
 */
class PlaybackQuery(
    @JvmField val contentId: String?,
    @JvmField val sourceId: String?,
    @JvmField val mode: ContentKind?,
    @JvmField val isIdle: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val bufferedMs: Long,
)

/** The estimator's name for the same query. */
typealias PlaybackSnapshot = PlaybackQuery
