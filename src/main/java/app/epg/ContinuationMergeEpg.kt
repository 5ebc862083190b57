package app.epg

import app.db.SourceMediaMetaEntity
import app.db.copy

/**
 * The guide's generation swap, run inside the import's transaction: the source's meta row takes the
 * new generation with its channel and programme counts, so readers switch to it at once; the
 * older generations' rows are pruned after it (EpgRefreshJob).
 */
class ContinuationMergeEpg(
    private val repository: AppRepository,
    private val sourceId: String,
    private val generation: Long,
    private val channelCount: Int,
    private val programCount: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val now = System.currentTimeMillis()
        val meta = repository.trackDao.summaries(sourceId) ?: SourceMediaMetaEntity(sourceId, "M3U", 0, 0L, null, 0, 0, 0, now, 0)
        repository.trackDao.replacePlaylist(
            meta.copy(
                epgGeneration = generation, epgChannelCount = channelCount, epgProgramCount = programCount,
                lastEpgRefreshAt = now, lastEpgError = null, updatedAt = now,
            )
        )
    }
}
