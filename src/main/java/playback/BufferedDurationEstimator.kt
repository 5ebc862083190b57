package playback

import app.catalog2.DatabaseFlushTask
import app.catalog2.LibrarySyncer
import app.db.PlaybackProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks a position in milliseconds for a [PlaybackSnapshot]. Returns 0 when the
 * snapshot is idle or inactive. Otherwise prefers a qualifying stored entry for the
 * snapshot's source and falls back to [PlaybackSnapshot.bufferedMs] from 15 s on.
 */
object BufferedDurationEstimator {

    suspend fun computeBufferAhead(
        syncer: LibrarySyncer,
        snapshot: PlaybackSnapshot
    ): Long {
        if (snapshot.isIdle || !snapshot.isActive) return 0L

        val videoId = snapshot.contentId ?: run {
            // Without a content id only the snapshot value counts, from 15 s on.
            val bufferMs = snapshot.bufferedMs.coerceAtLeast(0L)
            // Negative buffered values are clamped to 0 first.
            return if (bufferMs >= 15_000L) bufferMs else 0L
        }

        // A stored entry counts only if unfinished, at least 15 s in and not near its end.
        val rawStored = withContext(Dispatchers.IO) { DatabaseFlushTask(syncer, videoId, 1)() as PlaybackProgressEntity? }
        // For example, with a duration of 600 s, a position of 500 s leaves 100 s, not over 120 s,
        // so it is rejected. A position of 300 s leaves 300 s at a ratio of 0.5 and passes. A
        // duration of 0 or less skips both end checks.
        val stored = rawStored?.takeIf { entity ->
            !entity.completed && entity.positionMs >= 15_000L &&
                (entity.durationMs <= 0L || entity.positionMs <= 0L ||
                    (kotlin.math.max(0L, entity.durationMs - entity.positionMs) >
                        120_000L && entity.positionMs.toDouble() / entity.durationMs < 0.95))
        }

        val bufferMs = snapshot.bufferedMs
        val positionMs = stored?.positionMs

        // Without a qualifying stored entry the snapshot value counts from 15 s on.
        return when {
            // A qualifying stored position wins even over a larger buffered value.
            positionMs != null -> positionMs
            bufferMs >= 15_000L -> bufferMs
            else -> 0L
        }
    }

    /** The name app/motion's SessionAction calls. */
    suspend fun estimate(syncer: LibrarySyncer, snapshot: PlaybackSnapshot): Long = computeBufferAhead(syncer, snapshot)
}
