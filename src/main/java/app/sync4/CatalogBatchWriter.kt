package app.sync4

import androidx.room.withTransaction
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.SourceMediaMetaEntity
import app.playlist.M3uParser
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.yield
import secret.store.SecureStore
import app.db.SeasonEntity
import app.db.SeriesEntity
import java.util.ArrayList
import java.util.HashMap
import app.epg.ChannelFlows
import app.gartatix.util.GartatixHelpers
import app.ui2.SourceQueryBlock
import java.io.InputStream

class CatalogBatchWriter(
    val database: GartatixDatabase,
    val mediaScanner: SecureStore,
    val cacheStore: M3uParser,
    val cacheStore2: RecoveryDecision,
    val api: ChannelRepository,
    val episodeStore: ContentDao,
    val channelSync: EpgStore,
)
{
    /**
     * Mutable holder so the helpers add to one shared timing total.
     */
    private class LongCounter {
        var value: Long = 0L
    }

    private suspend fun cacheSeason(
        cache: HashMap<String, Long>,
        sourceId: String,
        seriesId: Long,
        generation: Long,
        seriesStableId: String,
        seasonNumber: Int,
        seasonTitle: String,
        counter: LongCounter,
    ): Long {
        // This key is also the row's stableId, so the cache and the database lookup agree.
        val cacheKey = "season:$seriesStableId:$seasonNumber"
        cache[cacheKey]?.let { return it }
        val existing = episodeStore.findSeasonByStableId(cacheKey)
        if (existing != null) {
            cache[cacheKey] = existing.seasonRowId
            return existing.seasonRowId
        }
        val seasonStart = System.nanoTime()
        val season = SeasonEntity(
            sourceId = sourceId,
            parentSeriesStableId = seriesStableId,
            seasonNumber = seasonNumber,
            title = "Season $seasonNumber",
            seriesId = seriesId,
            generation = generation,
            stableId = cacheKey,
            groupKey = "season|$seasonTitle|$seasonNumber",
        )
        // An ignored insert means the row already exists, so its id is read back.
        val seasonId =
            episodeStore.upsertSeason(season).takeIf { it > 0L }
                ?: episodeStore.findSeasonByStableId(cacheKey)?.seasonRowId
                ?: throw IllegalStateException("Season insert ignored without existing row")
        // Only the insert path is timed, as whole milliseconds truncated per call, e.g. 1.9 ms
        // adds 1.
        counter.value += (System.nanoTime() - seasonStart) / 1_000_000
        cache[cacheKey] = seasonId
        return seasonId
    }

    private suspend fun cacheSeries(
        cache: HashMap<String, Long>,
        sortOrderCache: HashMap<String, Int>,
        sourceId: String,
        generation: Long,
        now: Long,
        counter: LongCounter,
        parentSeriesStableId: String,
        seriesTitle: String,
        normalizedTitle: String,
        posterUrl: String?,
        categoryName: String,
        defaultSortOrder: Int,
    ): Long {
        cache[parentSeriesStableId]?.let { return it }
        val existing = episodeStore.findSeriesByStableId(parentSeriesStableId)
        if (existing != null) {
            cache[parentSeriesStableId] = existing.seriesRowId
            return existing.seriesRowId
        }
        // The first sort order stored for a series wins; defaultSortOrder fills only an absent
        // entry.
        val sortOrder = sortOrderCache.getOrPut(parentSeriesStableId) { defaultSortOrder }
        val seriesStart = System.nanoTime()
        val series = SeriesEntity(
            parentSeriesStableId = parentSeriesStableId,
            title = seriesTitle,
            normalizedTitle = normalizedTitle,
            sortTitle = seriesTitle,
            posterUrl = posterUrl,
            sourceId = sourceId,
            categoryName = categoryName,
            categoryId = null,
            groupKey = "series|$seriesTitle",
            sortOrder = sortOrder,
            generation = generation,
            addedAtEpoch = now,
            updatedAtEpoch = null,
        )
        // An ignored insert means the row already exists, so its id is read back.
        val seriesRowId =
            episodeStore.insertSeries(series).takeIf { it > 0L }
                ?: episodeStore.findSeriesByStableId(parentSeriesStableId)?.seriesRowId
                ?: throw IllegalStateException("Series insert ignored without existing row")
        counter.value += (System.nanoTime() - seriesStart) / 1_000_000
        cache[parentSeriesStableId] = seriesRowId
        return seriesRowId
    }

    private suspend fun refreshEntries(
        sourceId: Long,
        type: String,
        groupKey: String,
        entries: ArrayList<*>,
    ) {
        // An empty batch returns before the delete, so stored rows stay when nothing arrived.
        if (entries.isEmpty()) return
        // Only these two types are handled; any other value fails here, before the transaction
        // starts.
        check(type == "movies" || type == "episodes")
        // Delete and insert share one transaction, so a failed insert rolls back the delete too.
        database.withTransaction {
            if (type == "movies") {
                episodeStore.deleteMoviesBySourceCategory(sourceId, groupKey)
                // Entries of another class are dropped by filterIsInstance without error.
                episodeStore.insertMovies(entries.filterIsInstance<MovieEntity>())
            } else {
                // Episodes are cleared for the whole source; groupKey only narrows the movie
                // delete.
                episodeStore.deleteAllEpisodesBySource(sourceId)
                episodeStore.insertEpisodes(entries.filterIsInstance<EpisodeEntity>())
                episodeStore.resetAllSeries()
            }
        }
    }

    suspend fun loadPlaylist(playlistUrl: String, stream: InputStream, contentLength: Long, overwrite: Boolean): ImportResult {
        // Read-only count of rows already stored for this source.
        val knownProviderUrl = ChannelFlows.runQuery(api.database, SourceQueryBlock(playlistUrl, 19), true, false)

        // The source is known if any of the stores already holds rows for it.
        val typeApproved = knownProviderUrl > 0 || (episodeStore.findSeasonsBySeriesId(playlistUrl) + episodeStore.findVodFavorites(playlistUrl) + episodeStore.loadSourceSnapshot(playlistUrl)) > 0

        // A known source is reloaded from the stream in one transaction, with no supported-entry
        // check.
        if (typeApproved) {
            return GartatixHelpers.runInTransaction(database, PlaylistStreamLoader(this, playlistUrl, stream, contentLength, null))
        }

        // New source: import it and require at least one supported entry before storing it.
        val result = classifyImport(playlistUrl, stream, contentLength, true)
        // Supported entries are total minus invalid, unsupported and unknown; 10 total with 3, 4
        // and 3 of those leaves 0 and throws.
        if (result.metrics.total() - result.metrics.invalid - result.metrics.unsupported - result.metrics.unknown <= 0) {
            throw IllegalArgumentException("Playlist contained no supported entries")
        }
        // Runs only after the check passes, so a rejected playlist is never written here.
        GartatixHelpers.runInTransaction(database, RefreshM3uPlaylist(this, playlistUrl, contentLength, null))

        return result
    }

    companion object
    {
        // Matches a season marker such as "S01" (case-insensitive)
        @JvmField
        val SEASON_PATTERN = Regex("(?i)\\bS\\d{1,3}\\b")

        // Syncs the live, movie and series rows, adds a season entry for every row and
        // stores the season and episode data in two database transactions.
        @JvmStatic
        suspend fun syncSeasons(
            seriesByKey: LinkedHashMap<String, SeriesInfo>,
            plannerKnowledge: LinkedHashMap<String, Any?>,
            writer: CatalogBatchWriter,
            writePhaseMs: Ref.LongRef,
            diffPhaseMs: Ref.LongRef,
            liveRows: ArrayList<Any?>,
            entriesRef: Ref.IntRef,
            reusePhaseMs: Ref.LongRef,
            startedAt: Long,
            itemsRef: Ref.IntRef,
            transferNs: Ref.LongRef,
            transferOps: Ref.LongRef,
            sourceKey: String,
            movieRows: ArrayList<Any?>,
            autoReuseRef: Ref.IntRef,
            itemCount: Ref.LongRef,
            importedAt: Long,
            generation: Long,
            seriesKeys: LinkedHashSet<String>,
            insertCount: Ref.LongRef,
            skippedKeys: HashSet<String>,
            mediaMeta: SourceMediaMetaEntity,
            updateCount: Ref.LongRef,
            seriesContext: SeriesSyncContext,
            seasonIds: HashMap<String, Any?>,
            knownSeasonKeys: HashSet<String>,
            episodeIds: HashMap<String, Any?>,
            removeSignal: Ref.IntRef,
            groupedChannels: List<EpisodeRow>,
        ) {
            // An empty list returns before the live and movie sync too, so nothing is written and
            // no timing is recorded.
            if (groupedChannels.isEmpty()) {
                return
            }
            // Sync live items
            syncLiveChannels(liveRows, entriesRef, writer, writePhaseMs, reusePhaseMs, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey)
            // Sync movie items
            syncMovieItems(movieRows, autoReuseRef, writer, writePhaseMs, itemCount, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey, importedAt, generation)
            // Register a season entry for every row
            var index = plannerKnowledge
            // index aliases plannerKnowledge, so the caller's map gains these season entries.
            for (metadata in groupedChannels) {
                val seriesId = metadata.seriesStable
                val seasonNumber = metadata.seasonNum
                // Without series info the category is the id up to the first colon: "abc:42" gives
                // "abc", and an id with no colon is kept whole.
                val category = seriesByKey[seriesId]
                    ?.norm ?: seriesId.substringBefore(':', seriesId)
                // putIfAbsent keeps the first row's layout for each series and season, so repeated
                // rows add nothing.
                index.putIfAbsent("season:$seriesId:$seasonNumber", EpisodeLayout(seasonNumber, seriesId, category))
            }
            // Sync series items
            syncSeriesBrowse(seriesKeys, writer, writePhaseMs, diffPhaseMs, insertCount, skippedKeys, startedAt, mediaMeta, entriesRef, autoReuseRef, sourceKey, generation, reusePhaseMs, itemCount, updateCount, seriesContext, seriesByKey, seasonIds, importedAt)
            // There is one URL per row, in row order, and duplicates are kept.
            val streamIds = ArrayList<Any?>(groupedChannels.size)
            for (metadata in groupedChannels) {
                streamIds.add(metadata.plainUrl)
            }
            val allEpisodes =
                fetchInBatches(itemsRef, transferNs, writer, diffPhaseMs, transferOps, streamIds) as List<Any?>
            // Save the season entries that are not known yet
            val fetchStartTime = System.nanoTime()
            val unfetchedSeasons = LinkedHashMap<String, Any?>()
            // Entries already in plannerKnowledge before this call are also checked against
            // knownSeasonKeys.
            for ((key, value) in index.entries) {
                if (key !in knownSeasonKeys) {
                    unfetchedSeasons[key] = value
                }
            }
            // When every season key is already known, no transaction is opened.
            if (unfetchedSeasons.isNotEmpty()) {
                val pending = unfetchedSeasons.entries.toList()
                val db = writer.database
                // This runs in its own transaction before SeasonSaveStep and gets the same
                // episodeIds map.
                db.withTransaction(
                    SeasonFetchStep(pending, writer, episodeIds, knownSeasonKeys, seasonIds, sourceKey, importedAt),
                )
            }
            val db = writer.database
            db.withTransaction(
                SeasonSaveStep(
                    groupedChannels,
                    episodeIds,
                    sourceKey,
                    allEpisodes,
                    importedAt,
                    generation,
                    removeSignal,
                    writer,
                ),
            )
            // Nanoseconds become whole milliseconds, so 2,500,000 ns adds 2.
            writePhaseMs.element += (System.nanoTime() - fetchStartTime) / 1000000L
            diffPhaseMs.element = maxOf(diffPhaseMs.element, writer.usedMemoryMb())
            // yield lets other coroutines run and throws if this one was cancelled.
            yield()
        }
    }

}
