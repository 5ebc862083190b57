/*
 * Writes staged series to the episode store in chunks of 6,000 rows, then records the database row
 * id of each one. Each chunk becomes one batch write through ChannelFlows.observeAll, and the ids
 * it returns are matched back to the staged entries by position. The caller's seriesMap, seen and
 * filtered collections are updated in place for every series that ends up with a positive id.
 */
package app.sync4

import app.db.SeriesEntity
import app.epg.ChannelFlows
import app.util.MiscUtils

private suspend fun chunkedSizeSync(
    data3: ArrayList<StagedSeries>,
    syncer: ContentLoader,
    seriesMap: HashMap<String, Long>,
    seen: HashSet<String>,
    filtered: LinkedHashSet<String>,
    now: String,
    staleSeriesCutoff: Long,
    staleChannelCutoff: Long,
) {
    data3.chunked(6_000).forEach { chunk ->
        val inserts = chunk.map { staged ->
            SeriesEntity(
                sourceId = now,
                stableId = staged.stable,
                externalSourceId = staged.norm,
                title = staged.title,
                normalizedTitle = staged.norm,
                posterUrl = staged.logo,
                description = staged.category,
                contentFingerprint = MiscUtils.concatTwo("series|", staged.norm),
                sortOrder = staged.sortOrder,
                firstSeenAt = staleSeriesCutoff,
                removedAt = staleChannelCutoff,
            )
        }
        val ids = ChannelFlows.observeAll(
            syncer.episodeStore.database,
            BatchWriteAction(20, syncer.episodeStore, inserts),
            false,
            true,
        )
        chunk.forEachIndexed { myIdx, staged ->
            // Rows the batch returned no id for are looked up by their stable id
            val id = ids.getOrElse(myIdx) { -1L }.takeIf { it > 0 } ?: syncer.episodeStore.findSeriesByStableId(staged.stable)?.seriesRowId ?: -1L
            // Entries with no positive id from either the batch or the lookup are left out of all
            // three collections, so they remain in filtered.
            if (id > 0L) {
                seriesMap[staged.stable] = id
                seen.add(staged.stable)
                filtered.remove(staged.stable)
            }
        }
    }
}
