/*
 * Turns parsed episode rows into episode entities for one source and writes them through the
 * content DAO. Each row is matched to a series id by a key built from its series and season, and
 * rows without a match are dropped. Indexing still reads stableEpisodeIds at the row's original
 * position, so that list must line up with episodeRows. The top-level upsertEpisodes helper casts
 * its untyped refs list to strings and runs one linker over the batch.
 */
package app.sync4

import app.catalog.seriesSeasonKey
import app.catalog.sourceStableId
import app.db.ContentDao
import app.db.EpisodeEntity
import app.util.contentFingerprint
import app.util.episodeFingerprint
import app.util.normalizeStreamUrl

/**
 * Builds episode rows for the parsed entries whose series is known in [seriesIdByKey]
 * and upserts them in chunks of 4000; entries of unknown series are skipped.
 */
class VodCategoryLinker(
    private val episodeRows: List<EpisodeRow2>,
    private val seriesIdByKey: HashMap<String, Long>,
    private val sourceId: String,
    private val stableEpisodeIds: List<String>,
    private val addedAt: Long,
    private val updatedAt: Long,
    private val dao: ContentDao
) {
    suspend fun run() {
        val entities = ArrayList<EpisodeEntity>(episodeRows.size)
        for (index in episodeRows.indices) {
            val row = episodeRows[index]
            // A missing series-season entry skips the row silently, so no error surfaces for it.
            val seriesId = seriesIdByKey[seriesSeasonKey(row.seriesStable, row.seasonNum)] ?: continue
            val normalizedUrl = normalizeStreamUrl(row.plainUrl)
            // Prefer the episode's own id, then the tvg id, else derive one from series, season, episode and URL
            val externalId = row.epExt.takeUnless { it.isBlank() }
                ?: row.tvgId?.takeUnless { it.isBlank() }
                ?: "${row.seriesStable}|s${row.seasonNum}e${row.episodeNum}|$normalizedUrl"
            // This hash only feeds episodeFingerprint below, while the contentFingerprint column
            // gets stableEpisodeIds[index].
            val contentHash = contentFingerprint(row.tvgId, row.plainUrl, row.title, row.normalizedName)
            entities.add(
                EpisodeEntity(
                    sourceId = sourceId,
                    seriesId = seriesId,
                    seriesStableId = row.seriesStable,
                    seasonNum = row.seasonNum,
                    episodeNum = row.episodeNum,
                    stableId = sourceStableId(sourceId, externalId),
                    externalId = externalId,
                    title = row.title,
                    titleNormalized = null,
                    streamUrl = null,
                    poster = row.logo,
                    contentFingerprint = stableEpisodeIds[index],
                    episodeFingerprint = episodeFingerprint(contentHash, row.tvgId, row.rawEntry, row.normalizedName, row.logo, row.plainUrl),
                    displayOrder = row.sortOrder,
                    addedAt = addedAt,
                    updatedAt = updatedAt,
                    lastSeenSync = 1
                )
            )
        }
        // Chunking bounds each upsertChannels call to 4000 entities. For 9000 kept rows that gives
        // calls of 4000, 4000 and 1000, and no call at all when every row was skipped.
        entities.chunked(4000).forEach { chunk -> dao.upsertChannels(chunk) }
    }
}

/** The deep index's episode write (SeriesDeepIndexResumer): the batch's rows through VodCategoryLinker. */
@Suppress("UNCHECKED_CAST")
internal suspend fun upsertEpisodes(rows: List<EpisodeRow2>, seasonIds: HashMap<String, Long>, sourceId: String, secretRefs: List<*>, generation: Long, seenAt: Long, dao: ContentDao) =
    VodCategoryLinker(rows, seasonIds, sourceId, secretRefs as List<String>, generation, seenAt, dao).run()
