/*
 * Fills each imported channel and movie entity with its resolved secret reference and writes the
 * rows to storage in batches of at most 6000. Live and movie entries always take their ref from
 * pendingSecrets. Season and episode entries take it from there only when they carry an index, and
 * otherwise keep the ref their entity already has.
 */
package app.sync4

import app.db.ChannelEntity
import app.db.MovieEntity

/** Writes the imported rows with their resolved secret references in chunks of 6000. */
suspend fun flushImport(
    plan: ContentLoader,
    mediaEntries: List<LiveNewEntry>,
    seasonEntries: List<SeasonKey>,
    vodEntries: List<NewMovie>,
    episodeEntries: List<MovieUpdate>,
    pendingSecrets: Map<Int, String>,
) {
    if (mediaEntries.isNotEmpty()) {
        // getValue throws when an index is missing from pendingSecrets, so the map must hold every
        // index these entries name. A missing index ends the flush after any inserts already made.
        val withSecrets = mediaEntries.map { mr ->
            mr.entity.withRef(pendingSecrets.getValue(mr.encodedIndex))
        }
        // Example: 13,500 rows give chunks of 6000, 6000 and 1500, with one insert call each.
        withSecrets.chunked(6000).forEach { plan.api.insertChannels(it) }
        ImportSupport.logStage(SyncStage.ROOM_TRANSACTION, true, recordCount = withSecrets.size)
    }
    if (seasonEntries.isNotEmpty()) {
        val withSecrets = seasonEntries.map { se ->
            se.entity.withRef(se.encodedIndex?.let { pendingSecrets.getValue(it) } ?: se.entity.streamSecretRef)
        }
        withSecrets.chunked(6000).forEach {
            plan.api.insertChannels(it)
        }
    }
    if (vodEntries.isNotEmpty()) {
        val withSecrets = vodEntries.map { ve ->
            ve.entity.withRef(pendingSecrets.getValue(ve.encIdx))
        }
        withSecrets.chunked(6000).forEach { plan.episodeStore.upsertMovies(it) }
        ImportSupport.logStage(SyncStage.ROOM_TRANSACTION, true, recordCount = withSecrets.size)
    }
    if (episodeEntries.isNotEmpty()) {
        val withSecrets = episodeEntries.map { ep ->
            ep.entity.withRef(ep.encIdx?.let { pendingSecrets.getValue(it) } ?: ep.entity.streamSecretRef)
        }
        withSecrets.chunked(6000).forEach {
            plan.episodeStore.upsertMovies(it)
        }
    }
}

// The entities with another stream secret ref (the Java copies: set mask bits keep the other fields).
private fun ChannelEntity.withRef(ref: String) = ChannelEntity.copy(this, ref, null, 0, 1024 or 2048)
private fun MovieEntity.withRef(ref: String) = MovieEntity.copyWith(this, null, ref, 0, 0x800 or 0x4000)
