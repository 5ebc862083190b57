package app.sync4

import android.database.Cursor
import androidx.room.withTransaction
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.SourceMediaMetaEntity
import app.sources.ContentType
import app.sources.ContentTypeSet
import com.gartatix.player.data.GartatixDatabase

class ContentLoader(
    private val db: GartatixDatabase,
    private val sourceRepository: ChannelRepository,
    private val contentDao: ContentDao,
    private val epgDao: EpgStore,
) {

    /**
     * Runs the secret transaction for the source unless its catalog fingerprint
     * already starts with "m3u5:". A missing source also runs it.
     */
    suspend fun ensureSecret(sourceId: String) {
        val source = sourceRepository.queryByName(sourceId)
        val data = source?.catalogInputFingerprint
        // The prefix check is case-sensitive. A missing source or a null fingerprint also counts
        // as having no secret.
        val hasSecret = data != null && data.startsWith("m3u5:", ignoreCase = false)

        if (!hasSecret) {
            db.withTransaction {
                // A failed lookup is treated like a missing secret, so a new one is generated and
                // the transaction is not aborted.
                val existingSecret = try {
                    contentDao.getEpisodeBySourceId("__global_secret_marker__")
                        ?.streamSecretRef
                } catch (_: Throwable) {
                    null
                }
                // With no stored secret, 24 random bytes become a 48-character lowercase hex
                // string.
                val secretValue = existingSecret ?: java.security.SecureRandom().let {
                    val bytes = ByteArray(24)
                    it.nextBytes(bytes)
                    bytes.joinToString("") { b -> "%02x".format(b) }
                }
            }
        }
    }

    /**
     * Looks up the stored stream secret of the episode with the given stable id.
     *
     * @param streamId The episode's stable id
     * @return The stored secret, or null if there is none or the query fails
     */
    fun getStreamSecretRef(streamId: String): String? {
        return try {
            val supportedDb = db.openHelper
            // Reads only the first column of the first row. An empty result or any thrown error
            // gives null.
            supportedDb.writableDatabase.query(
                "SELECT streamSecretRef FROM episodes WHERE stableId=? LIMIT 1",
                arrayOf(streamId),
            ).use { cursor: Cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Derives the source's content-type capabilities from the metrics, stores the updated
     * source summary and returns both counts with the elapsed milliseconds.
     */
    suspend fun refreshStream(
        sourceId: String,
        source: SourceMediaMetaEntity?,
        metrics: app.sync4.ClassificationMetrics,
        startTs: Long,
    ): Triple<Int, Int, Long> {
        val sectionStart = System.nanoTime()

        // Starts from the stored mask, or 0 for a new source. It is changed below only through
        // withTypes, for nonzero counts.
        var capabilities = ContentTypeSet.fromMask(source?.mediaSurfaceCapabilities ?: 0)
        // Six kinds count toward LIVE, so 0 live but 2 radio still adds LIVE.
        val liveTotal = metrics.live + metrics.event + metrics.radio + metrics.auxiliary + metrics.catchup + metrics.trailer
        if (liveTotal > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.LIVE)
        }
        if (metrics.movie > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.MOVIES, app.sources.ContentType.VOD_PROGRESS)
        }
        if (metrics.series > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.SERIES, app.sources.ContentType.VOD_PROGRESS)
        }
        // An existing baseline is kept. Only a source without one takes startTs.
        val noveltyBaseline = source?.noveltyBaselineAt ?: startTs
        val batchFavoriteCount = contentDao.findVodFavorites(sourceId)
        val batchHistoryCount = contentDao.loadSourceSnapshot(sourceId)
        val summaryRow = (source ?: SourceMediaMetaEntity(
            sourceId = sourceId,
            providerKind = "M3U",
            mediaSurfaceCapabilities = capabilities.toMask(),
        )).copy(
            providerKind = "M3U",
            mediaSurfaceCapabilities = capabilities.toMask(),
            movieCount = metrics.movie,
            vodFavoriteCount = batchFavoriteCount,
            vodHistoryCount = batchHistoryCount,
            metadataLastSyncAt = startTs,
            noveltyBaselineAt = noveltyBaseline,
        )
        epgDao.replaceSchedule(summaryRow)

        Telemetry.logStage(SyncStage.META_AGGREGATE, true, itemCount = metrics.total())

        // Nanoseconds are truncated to whole milliseconds: 2_999_999 ns gives 2.
        val elapsedMs = (System.nanoTime() - sectionStart) / 1_000_000
        return Triple(batchFavoriteCount, batchHistoryCount, elapsedMs)
    }
}
