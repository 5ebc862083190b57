package app.ui2

import app.db.VodMetadataCacheEntity
import app.focus.CacheEntry
import app.sync4.NativeVodMetadataEnricher
import app.sync4.SeriesOverlay

// The names MediaLoadContinuation uses for members that stand under other names.

/** The logo request ImageCache keys its bitmaps and blocks by (url, key, host). */
typealias LicenseInfo = LiveLogoRequestIdentity

internal val VodMetadataCacheEntity.cachedAt: Long get() = fetchedAt

/** A cache row older than seven days: isStale. */
internal fun NativeVodMetadataEnricher.isExpired(cachedAt: Long): Boolean = isStale(cachedAt)

internal fun SeriesOverlay.withSeasonCount(seasonCount: Int?): SeriesOverlay = SeriesOverlay.withSeasonCount(this, seasonCount)

/** The poster's session hits. */
internal var CacheEntry.hits: Long
    get() = sessionHits
    set(value) { sessionHits = value }
