package app.sync4

import androidx.room.withTransaction
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.SeasonEntity
import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import java.util.ArrayList
import java.util.HashMap

internal class CatalogBatchWriter(
    private val database: GartatixDatabase,
    private val cacheStore: RecoveryDecision,
    private val api: ChannelRepository,
    private val episodeStore: ContentDao,
) {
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
}
