/*
 * Caches per-source readiness snapshots, each with the time of its refresh. isFresh reloads the
 * snapshot from the database. It returns true only if that snapshot is ready, has content, equals
 * the cached one, and was cached under 60s ago. refresh replaces or clears the entry. Database
 * reads run outside the lock, and both maps change together under it.
 */
package app.sync4

import com.gartatix.player.data.GartatixDatabase

/** In-process recent-readiness cache (60s), keyed by source id; never a source of truth. */
object SourceHealthCache {
    /**
     * Guards recent and completedAt, which always gain or lose a key together.
     */
    private val lock = Any()

    // Insertion-ordered so the oldest entry can be dropped once the cache grows past 32 sources.
    private val recent = LinkedHashMap<String, Snapshot>()
    /**
     * Wall-clock time in milliseconds of the refresh that stored the snapshot.
     */
    private val completedAt = HashMap<String, Long>()

    fun evict(sourceId: String) {
        synchronized(lock) {
            recent.remove(sourceId)
            completedAt.remove(sourceId)
        }
    }

    suspend fun isFresh(database: GartatixDatabase, sourceId: String): Boolean {
        val snapshot = loadSnapshot(database, sourceId) ?: return false
        return synchronized(lock) {
            // Checks the fresh database state first, so a source that is no longer ready or empty
            // is never reported as fresh.
            if (!snapshot.ready || !snapshot.hasContent) return false
            val hit = recent[snapshot.sourceId] ?: return false
            val completedMs = completedAt[snapshot.sourceId] ?: return false
            val ageMs = System.currentTimeMillis() - completedMs
            // Compares using Snapshot's equals. A negative age counts as stale. For example,
            // stored at 1_000_000 and checked at 1_059_999 is fresh, while 1_060_000 is not.
            if (hit != snapshot || ageMs < 0L || ageMs >= 60_000L) return false
            true
        }
    }

    suspend fun refresh(database: GartatixDatabase, sourceId: String, cacheable: Boolean) {
        val snapshot = loadSnapshot(database, sourceId)
        // The source row is gone, so any cached entry is dropped.
        if (snapshot == null) {
            synchronized(lock) {
                recent.remove(sourceId)
                completedAt.remove(sourceId)
            }
            return
        }
        synchronized(lock) {
            // Removing before re-inserting moves the key to the end of insertion order. An
            // existing key put again would keep its old position. A non-cacheable or not-ready
            // snapshot just leaves the entry cleared.
            recent.remove(snapshot.sourceId)
            completedAt.remove(snapshot.sourceId)
            if (cacheable && snapshot.ready && snapshot.hasContent) {
                recent[snapshot.sourceId] = snapshot
                completedAt[snapshot.sourceId] = System.currentTimeMillis()
                // Keeps at most 32 entries. The 33rd insertion evicts the least recently refreshed
                // key from both maps.
                if (recent.size > 32) {
                    val oldest = recent.keys.first()
                    recent.remove(oldest)
                    completedAt.remove(oldest)
                }
            }
        }
    }

    /** Builds the readiness snapshot of a source from its row and its import state; null if the source is gone. */
    suspend fun loadSnapshot(database: GartatixDatabase, sourceId: String): Snapshot? {
        val source = database.sourceDao().getSource(sourceId) ?: return null
        val importState = database.importStateDao().getState(sourceId)
        // Ready needs an allowed status, auth "OK", no lastError, and no failure time. A missing
        // import state counts as not failed.
        val ready = setOf("READY", "CATALOG_READY").contains(source.status) && source.authStatus == "OK" &&
            source.lastError == null && (importState == null || importState.failedAt == 0L)
        // Content can come from the source row's live or series counts, or from the import state's
        // movie or episode counts.
        val hasContent = source.liveCount > 0 || source.seriesCount > 0 ||
            (importState?.movieCount ?: 0) > 0 || (importState?.episodeCount ?: 0) > 0
        return Snapshot(
            sourceId,
            source.url ?: "",
            source.secretRef,
            source.activeGeneration,
            importState?.lastCompletedAt ?: 0L,
            source.catalogInputFingerprint,
            source.updatedAt,
            ready,
            hasContent
        )
    }
}
