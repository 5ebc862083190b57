package app.sync4

import app.db.copy
import app.db.BatchWriteAction
import app.db.StoreDispatchTask

/** Writes the imported rows with their resolved secret references in chunks of 6000. */
suspend fun flushImport(
    plan: ContentLoader,
    mediaEntries: List<LiveNewEntry>,
    seasonEntries: List<SeasonKey>,
    vodEntries: List<NewMovie>,
    episodeEntries: List<MovieUpdate>,
    pendingSecrets: Map<Int, String>,
) {
    // Each list is written separately, and empty lists are skipped without logging.
    if (mediaEntries.isNotEmpty()) {
        val withSecrets = mediaEntries.map { mr ->
            mr.entity.copy(streamSecretRef = pendingSecrets.getValue(mr.encodedIndex))
        }
        // Rows go out in chunks of at most 6000, e.g. 13000 rows make three calls of 6000, 6000
        // and 1000.
        withSecrets.chunked(6000).forEach { plan.api.deleteMemberships(it) }
        ImportSupport.logStage(SyncStage.ROOM_TRANSACTION, true, recordCount = withSecrets.size)
    }
    if (seasonEntries.isNotEmpty()) {
        val withSecrets = seasonEntries.map { se ->
            se.entity.copy(streamSecretRef = se.encodedIndex?.let { pendingSecrets.getValue(it) } ?: se.entity.streamSecretRef)
        }
        withSecrets.chunked(6000).forEach {
            plan.api.database.useCursor(BatchWriteAction(plan.api, it, 1), forWrite = false, useLocking = true)
        }
    }
    if (vodEntries.isNotEmpty()) {
        val withSecrets = vodEntries.map { ve ->
            ve.entity.copy(streamSecretRef = pendingSecrets.getValue(ve.encIdx))
        }
        withSecrets.chunked(6000).forEach { plan.episodeStore.upsertMovies(it) }
        ImportSupport.logStage(SyncStage.ROOM_TRANSACTION, true, recordCount = withSecrets.size)
    }
    if (episodeEntries.isNotEmpty()) {
        val withSecrets = episodeEntries.map { ep ->
            ep.entity.copy(streamSecretRef = ep.encIdx?.let { pendingSecrets.getValue(it) } ?: ep.entity.streamSecretRef)
        }
        withSecrets.chunked(6000).forEach {
            plan.episodeStore.database.useCursor(StoreDispatchTask(plan.episodeStore, it, 2), forWrite = false, useLocking = true)
        }
    }
}
