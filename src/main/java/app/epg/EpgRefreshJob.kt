/*
 * Builds a new generation of a source's programme guide from an XMLTV stream. Parsing feeds
 * channels into a shared map and writes programmes in batches of 500. The code then counts the new
 * rows, matches tracks and merges everything in one transaction. Any failure other than
 * cancellation is logged, an error is stored on the summary, and a failure result is returned.
 */
package app.epg

import androidx.room.withTransaction
import app.db.EpgSqlAction
import app.db.RemovalTransaction
import app.db.copy
import app.log.RedactingLog
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.CancellationException

class EpgRefreshJob {
    suspend fun refresh(repository: AppRepository, sourceId: String, sourceStream: InputStream): ImportResult {
        val previous = repository.trackDao.summaries(sourceId)
        // The generation is one past the stored one, or 1 when no summary exists; for example,
        // stored generation 4 gives 5.
        val next = (previous?.epgGeneration ?: 0L) + 1
        val channelsById = HashMap<String, Track>()
        val nowTime = System.currentTimeMillis()
        // Programs kept from 6 hours back to 72 hours ahead
        val window = LongRange(nowTime - (6 * 60 * 60 * 1000L), nowTime + (72 * 60 * 60 * 1000L))
        return try {
            // These deletes run against the previous generation, or 0 when there is none, before
            // the stream is read.
            repository.trackDao.deleteProgramsEndingBefore(sourceId, previous?.epgGeneration ?: 0L)
            repository.trackDao.deleteProgramsStartingAfter(sourceId, previous?.epgGeneration ?: 0L)
            repository.trackDao.deleteProgramsOutsideWindow(sourceId, previous?.epgGeneration ?: 0L)
            val result = sourceStream.use { input ->
                repository.parsingPipeline.parseXmltv(input, PlaylistSyncRunner(repository, channelsById, sourceId, next), ProgrammeBatchWriter(repository, sourceId, next), 500)
            }
            // Action 6 counts the new generation's channels, action 1 its programs
            val channelCount = performDaoCall(repository.trackDao.database, EpgSqlAction(sourceId, next, 6), true, false)
            val programCount = performDaoCall(repository.trackDao.database, EpgSqlAction(sourceId, next, 1), true, false)
            // Throwing here sends an empty or partial guide to the catch block, so no merge
            // happens.
            if (channelCount <= 0 || programCount <= 0 || result.incomplete) throw IllegalArgumentException("Incomplete or empty guide")
            repository.matchTracks(sourceId, next, channelsById)
            // Room's withTransaction runs the merge as one database transaction.
            repository.database.withTransaction(ContinuationMergeEpg(repository, sourceId, next, channelCount, programCount))
            repository.trackDao.deleteProgramsEndingBefore(sourceId, next)
            repository.trackDao.deleteProgramsStartingAfter(sourceId, next)
            repository.trackDao.deleteProgramsOutsideWindow(sourceId, next)
            performDaoCall(repository.trackDao.database, RemovalTransaction(window.first, window.last, sourceId), false, true)
            RedactingLog.info("EPG refresh ok source=$sourceId gen=$next channels=$channelCount programs=$programCount parseMs=${result.parseMs}")
            ImportSuccess(channelCount, programCount, next, result.parseMs)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates rather than being
            // reported as a failed import.
            throw error
        } catch (error: Exception) {
            RedactingLog.error("EPG refresh failed; preserving previous generation", error)
            // The summary is read again in case the generation changed before the failure;
            // otherwise the previous generation or 0 is used.
            val currentGen = repository.trackDao.summaries(sourceId)?.epgGeneration ?: (previous?.epgGeneration ?: 0L)
            repository.trackDao.deleteProgramsEndingBefore(sourceId, currentGen)
            repository.trackDao.deleteProgramsStartingAfter(sourceId, currentGen)
            repository.trackDao.deleteProgramsOutsideWindow(sourceId, currentGen)
            repository.trackDao.summaries(sourceId)?.copy(lastEpgError = "EPG refresh failed", updatedAt = System.currentTimeMillis())?.let { repository.trackDao.replacePlaylist(it) }
            // The flag is true only when a generation above 0 existed before this run.
            ImportFailure("EPG refresh failed", (previous?.epgGeneration ?: 0L) > 0)
        }
    }
}
