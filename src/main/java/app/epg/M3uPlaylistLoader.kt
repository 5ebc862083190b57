/*
 * Records an EPG refresh for one source: it reads the source's stored metadata, adds the EPG and
 * LIVE capabilities to its mask, and writes back a copy stamped with the given generation, refresh
 * time and counts.
 */
package app.epg

import app.db.copy
import app.sources.ContentType
import app.sources.ContentTypeSet
import app.db.SourceMediaMeta

class M3uPlaylistLoader(
    private val source: TrackMatcher,
    private val sourceId: String,
    private val timestamp: Long,
    private val offset: Int,
    private val limit: Int
) {

    suspend fun load() {
        val db = this.source.trackDao
        val existing = db.countForSource(this.sourceId)
        // A missing record gives mask 0, so the set holds just EPG and LIVE; any bits already
        // stored are kept.
        val filter = ContentTypeSet.fromMask(existing?.capabilitiesMask ?: 0)
            .withTypes(ContentType.EPG, ContentType.LIVE)
        val meta = existing ?: SourceMediaMeta(
            this.sourceId,
            "M3U",
            filter.toMask()
        )
        db.replaceSchedule(
            meta.copy(
                capabilitiesMask = filter.toMask(),
                epgGeneration = this.timestamp,
                lastEpgRefreshAt = System.currentTimeMillis(),
                lastEpgError = null,
                epgChannelCount = this.offset,
                epgProgramCount = this.limit,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

}
