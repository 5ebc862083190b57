/*
 * Inserts staged seasons in batches of 6000, stores each returned row id in ad under the season's
 * key, and adds that key to sm. The series row id comes from seriesMap first and from the store
 * second, and is then cached in seriesMap. An unknown series stops the run with an error.
 */
package app.sync4

import app.db.SeasonEntity
import app.db.StoreDispatchTask

@Suppress("UNCHECKED_CAST")
suspend fun buildSeasons(chunk: List<Map.Entry<String, StagedSeason>>, repo: CatalogBatchWriter, ad: HashMap<String, Long>, sm: HashSet<String>, seriesMap: HashMap<String, Long>, free: String, pl: Long) {
    for (vt in chunk.chunked(6000)) {
        val pa = ArrayList<SeasonEntity>(vt.size).apply {
            for (gr in vt) {
                val k = gr.key
                val staged = gr.value
                // The error message shows at most the first 24 characters of the stable id.
                val seriesRowId = seriesMap[staged.seriesStableId] ?: repo.episodeStore.findSeriesByStableId(staged.seriesStableId)?.seriesRowId ?: error("missing series ${staged.seriesStableId.take(24)}")
                seriesMap[staged.seriesStableId] = seriesRowId
                // The last field joins series key and season number, so key abc and season 2 give
                // season|abc|2.
                add(SeasonEntity(staged.seasonNumber, seriesRowId, pl, free, staged.seriesStableId, k, "Season ${staged.seasonNumber}", "season|${staged.seriesKey}|${staged.seasonNumber}"))
            }
        }
        (app.epg.ChannelFlows.performSuspending(repo.episodeStore.database, StoreDispatchTask(repo.episodeStore, pa, 1), false, true) as List<Long>).run {
            // Ids are matched to keys by index, so the returned list must have the same order and
            // length as vt.
            for (i in vt.indices) {
                ad[vt[i].key] = get(i)
                sm.add(vt[i].key)
            }
        }
    }
}
