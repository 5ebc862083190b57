package app.sources

/** The source has no stored URL. */
object NoSourceUrl : UrlResolveResult()

/** The source's URL is sealed and the secure store can't open it. */
object UnavailableSource : UrlResolveResult()

/** The channel's source credentials are unavailable. */
object UnavailableResult : PlaybackItem()
