package app.sync4

import app.db.ChannelFingerprintRow
import app.epg.ChannelFlows
import app.db.SourceEntity
import app.db.VodEpisodeFingerprintRow
import app.db.EpisodeEntity
import app.db.SeasonEntity
import app.db.SeriesEntity
import app.log.RedactingLog
import app.playlist.Detection
import app.playlist.M3uParser
import app.browse.CatalogStreamLoader
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

// The cold import that ContentLoader.classifyImport hands on to, and the writer of the changes the
// incremental import (ContentLoader.classifyIncremental) queues (syncLibrary).

/** Cold import: the source's rows were wiped, so every row is new; the same pass writes them all. */
suspend fun ContentLoader.finishImport(
    sourceId: String, decompress: Detection, importStats: ImportSupport, fileSize: Long, startedAtMs: Long,
    existing: Any?, startNanos: Long, decompressMs: Long, deleteMs: Long, wipeMs: Long, peakMemoryMb: Long,
): ImportResult {
    RedactingLog.logInfo("ClassifyImport cold wipeMs=$wipeMs deleteMs=$deleteMs")
    val counters = StageCounters(); val groups = GroupOrderCollector(); val generation = System.currentTimeMillis()
    val liveWritten = Ref.IntRef(); val moviesWritten = Ref.IntRef(); val episodeCount = Ref.IntRef()
    val flushedSeriesKeys = HashSet<String>()
    val meta = existing as? app.db.SourceMediaMetaEntity ?: app.db.SourceMediaMetaEntity(sourceId, "M3U", 0, 0L, null, 0, 0, 0, 0L, -1)
    // Live rows and movies are written batch by batch; episodes go to the spill file, which the
    // series deep index then writes season by season.
    val spill = SpillState.spillFile(context, sourceId)
    val stats = EpisodeDeltaWriter(spill, mediaScanner.sourceCredentials).use { episodes ->
        val job = CatalogSyncJob(
            MatchTimings(), groups, LinkedHashMap(), object : StreamClassifier() {}, counters, ArrayList(), Ref.LongRef(),
            ArrayList(), sourceId, HashMap(), LinkedHashMap(), LinkedHashSet(), LinkedHashMap(), episodes, episodeCount,
            flushedSeriesKeys, Ref.IntRef(), Ref.LongRef(), this, liveWritten, Ref.LongRef(), Ref.LongRef(), startNanos,
            Ref.IntRef(), Ref.LongRef(), Ref.LongRef(), moviesWritten, Ref.LongRef(), generation, startedAtMs, Ref.LongRef(),
            meta, Ref.LongRef(), HashMap(), Ref.IntRef(), Ref.LongRef(),
        )
        // Pages are handed on section by section, the one the user is viewing first; repeated streams are dropped.
        val dedup = DedupFilter(HashSet<Any?>(), Ref.IntRef(), groups, 0) as (ParsedChannelRow) -> Boolean
        coroutineScope { CatalogStreamLoader(1000, dedup, sourceId, { job(it) }, M3uParser, decompress.stream).load(this) }
    }
    SpillState.markRunning(context, sourceId, spill.path, generation)
    resumeSeriesDeepIndex(context)
    return importResult(counters, flushedSeriesKeys.size, episodeCount.element, stats.parseMs, decompressMs, peakMemoryMb,
        groups.groups.size, stats.channelCount, ChannelProfile(liveWritten.element + moviesWritten.element + episodeCount.element, 0, 0, 0))
}

/**
 * Writes the pending changes: stream URLs become secret refs first (one encrypt pass), then
 * channels and movies (flushImport), series/seasons/episodes, and the sort orders of unchanged
 * rows. Every list is emptied for the next round.
 */
suspend fun ContentLoader.Companion.syncLibrary(
    addedItems: ArrayList<ChannelEntry>, updatedItems: ArrayList<SeasonKey>, newMovies: ArrayList<NewMovie>,
    movieUpdates: ArrayList<MovieUpdate>, newEpisodes: ArrayList<VodFavoriteEntity>, episodeUpdates: ArrayList<EpisodeUpdate>,
    sameMovies: ArrayList<Pair<String, Int>>, sameEpisodes: ArrayList<Pair<String, Int>>, movieElapsed: Ref.LongRef,
    urlMappings: ArrayList<String>, loader: ContentLoader, seriesElapsed: Ref.LongRef, sourceId: String,
    generation: Long, episodeElapsed: Ref.LongRef, episodeStableIds: HashMap<String, Int>,
    seasonOrder: HashMap<String, Int>, cutoffTime: Long, seriesStableIds: HashMap<String, Int>,
) {
    val refs = fetchInBatches(Ref.IntRef(), Ref.LongRef(), loader, Ref.LongRef(), Ref.LongRef(), urlMappings)
    val secrets = HashMap<Int, String>()
    refs.forEachIndexed { i, ref -> if (ref != null) secrets[i] = ref }
    val movieStart = System.nanoTime()
    flushImport(loader, addedItems, updatedItems, newMovies, movieUpdates, secrets)
    movieElapsed.element += (System.nanoTime() - movieStart) / 1_000_000
    val episodeStart = System.nanoTime()
    val seriesIds = HashMap<String, Long>(); val seasonIds = HashMap<String, Long>()
    val episodes = ArrayList<EpisodeEntity>(newEpisodes.size + episodeUpdates.size)
    val pending = newEpisodes.map { it.parent to it.encIndex } + episodeUpdates.map { it.payload to it.encodedIndex }
    for ((ep, encIndex) in pending) {
        val seriesRowId = seriesIds.getOrPut(ep.seriesStable) {
            loader.episodeStore.findSeriesByStableId(ep.seriesStable)?.seriesRowId ?: loader.episodeStore.insertSeries(
                SeriesEntity(sourceId, ep.seriesStable, ep.seriesStable, ep.seriesTitle, ep.seriesNorm, ep.logo, null,
                    ep.category, ep.seriesNorm, seriesStableIds.getOrPut(ep.seriesStable) { seriesStableIds.size }, generation,
                    ep.firstSeen, ep.seriesNorm, 0))
        }
        val seasonKey = "season:${ep.seriesStable}:${ep.seasonNum}"
        val seasonRowId = seasonIds.getOrPut(seasonKey) {
            loader.episodeStore.findSeasonByStableId(seasonKey)?.seasonRowId ?: loader.episodeStore.upsertSeason(
                SeasonEntity(ep.seasonNum, seriesRowId, generation, sourceId, ep.seriesStable, seasonKey,
                    "Season ${ep.seasonNum}", seasonKey))
        }
        seasonOrder.putIfAbsent(seasonKey, ep.seasonNum)
        episodeStableIds[ep.epStable] = ep.sortOrder
        episodes += EpisodeEntity(ep.episodeRowId, sourceId, seasonRowId, ep.seriesStable, ep.seasonNum, ep.episodeNum,
            ep.epStable, ep.epExt, ep.title, ep.keepDescription, ep.keepDurationSec, ep.keepImageUrl ?: ep.logo,
            encIndex?.let { secrets[it] } ?: ep.secretRef, ep.contentFp, ep.sortOrder, generation, ep.firstSeen, null)
    }
    // New episodes are inserted; changed ones are written over their stored rows.
    writeCatalogRows(loader, episodes.subList(0, newEpisodes.size), episodes.subList(newEpisodes.size, episodes.size))
    for ((stableId, order) in sameEpisodes) episodeStableIds[stableId] = order
    episodeElapsed.element += (System.nanoTime() - episodeStart) / 1_000_000
    // Unchanged rows take the new sort order and generation (SortOrderUpdate, one transaction a table).
    ChannelFlows.runInTransaction<Any?>(loader.database, SortOrderUpdate(loader, "movies", generation, sourceId, sameMovies, null))
    ChannelFlows.runInTransaction<Any?>(loader.database, SortOrderUpdate(loader, "episodes", generation, sourceId, sameEpisodes, null))
    addedItems.clear(); updatedItems.clear(); newMovies.clear(); movieUpdates.clear(); newEpisodes.clear()
    episodeUpdates.clear(); sameMovies.clear(); sameEpisodes.clear(); urlMappings.clear()
}

private fun importResult(
    counters: StageCounters, seriesCount: Int, episodeCount: Int, parseMs: Long, decompressMs: Long,
    peakMemoryMb: Long, groupCount: Int, entryCount: Int, diff: ChannelProfile,
) = ImportResult(
    counters.snapshot(), seriesCount, episodeCount, parseMs, decompressMs, 0L, 0L, 0L, 0L, groupCount, 0,
    peakMemoryMb, diff, entryCount,
)

/** Writes the pending series rows (a stored row keeps its id); seriesKeys gathers the stable ids written. */
suspend fun ContentLoader.persistSeries(
    entries: List<StagedSeries>, existing: HashMap<String, Any?>, seriesKeys: HashSet<String>,
    @Suppress("UNUSED_PARAMETER") seenKeys: LinkedHashSet<String>, sourceId: String, generation: Long, now: Long,
) {
    for (s in entries) {
        existing[s.stable] = (existing[s.stable] as? Long) ?: episodeStore.findSeriesByStableId(s.stable)?.seriesRowId
            ?: episodeStore.insertSeries(SeriesEntity(sourceId, s.stable, s.stable, s.title, s.norm, s.logo, null,
                s.category, s.norm, s.sortOrder, generation, now, s.norm, 0))
        seriesKeys += s.stable
    }
}
