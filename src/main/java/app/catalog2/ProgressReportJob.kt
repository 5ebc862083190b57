/*
 * Saves one item's playback position unless the report is throttled or would erase real progress.
 * Completion is judged from the remaining time or the watched fraction, and then a
 * PlaybackProgressEntity is written through performSuspending. The item id and time stored on the
 * shared LibrarySyncer drive the next call's 8-second throttle.
 */
package app.catalog2

import app.db.PlaybackProgressEntity
import app.dbutil.performSuspending
import app.tasks.EntityWriteTask as BatchWriteAction
import app.log.RedactingLog

class ProgressReportJob(
    private val state: LibrarySyncer,
    private val mediaId: String,
    private val force: Boolean,
    private val progress: Long,
    private val duration: Long,
    private val category: String,
    private val kind: MediaKind,
    private val titleKey: String,
    private val artistKey: String?,
    private val albumKey: String?,
    private val sourceTag: String?,
) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        // Example: the last sync of the same id was at 10,000 ms and now is 15,000 ms, so 5,000 <
        // 8,000 and it returns; force bypasses this check.
        if (!force && state.activeSyncKey == mediaId && now - state.lastSyncTime < 8_000) return
        val repository = state.repository
        // The existing entry supplies the row id to update and the stored position for the guard
        // below; null means a new row with id 0.
        val existing = repository.removeSource(mediaId)
        val existingPosition = existing?.positionMs ?: 0L
        val requestedPosition = progress.coerceAtLeast(0L)
        // Ignore a near-zero report that would overwrite substantial unfinished progress.
        if (requestedPosition <= 2_000L && existingPosition >= 15_000L && existing?.completed != true) {
            RedactingLog.logInfo("HOTFIX030G progress zero-protect media=${mediaId.take(8)} keep=$existingPosition reject=$requestedPosition force=$force")
            return
        }
        val completed = if (duration > 0 && requestedPosition > 0) {
            val remaining = (duration - requestedPosition).coerceAtLeast(0L)
            // Example: duration 3,000,000 and position 2,900,000 leave 100,000 ms, within 120,000,
            // so the item is completed.
            remaining <= 120_000L || requestedPosition.toDouble() / duration >= 0.95 || force && requestedPosition >= (duration * 0.98).toLong()
        } else {
            force && duration > 0 && requestedPosition >= (duration * 0.98).toLong()
        }
        // Completed items are saved at no less than the full duration.
        val savedPosition = if (completed) maxOf(duration, requestedPosition) else requestedPosition
        performSuspending(
            repository.database,
            BatchWriteAction(
                19,
                repository,
                PlaybackProgressEntity(
                    progressId = existing?.progressId ?: 0L,
                    mediaStableId = mediaId,
                    sourceId = category,
                    mediaKind = kind.name,
                    positionMs = savedPosition,
                    durationMs = duration.coerceAtLeast(0L),
                    completed = completed,
                    updatedAt = now,
                    title = titleKey,
                    subtitle = artistKey,
                    posterUrl = albumKey,
                    seriesStableId = sourceTag,
                ),
            ),
            false,
            true,
        )
        // These are set only after the write returns, so rejected reports don't refresh the
        // throttle.
        state.lastSyncTime = now
        state.activeSyncKey = mediaId
    }
}
