/*
 * Searches live channels, movies and series for the given id lists, drops hits whose category
 * parental controls block, and reports how long the lookup took. The query is trimmed and run
 * through ContinuationMergeEpg.normalize before any DAO call, and the three DAO searches run one
 * after another.
 */
package app.search

import android.content.Context
import app.parental2.ParentalControls
import com.gartatix.player.data.GartatixDatabase

object ChannelSearch {
    suspend fun search(
        context: Context,
        rawQuery: String,
        liveShortIds: List<String>,
        vodShortIds: List<String>,
        seriesShortIds: List<String>
    ): SearchResult {
        val query = rawQuery.trim()
        // A blank query returns empty lists and an elapsed time of 0 without opening the database.
        if (query.isEmpty()) return SearchResult(query, emptyList(), emptyList(), emptyList(), 0)
        val started = System.nanoTime()
        val normal = ContinuationMergeEpg.normalize(query)
        val db = GartatixDatabase.getInstance(context)
        // An empty id list skips that DAO query and yields no results of that kind.
        val channelsFound = if (liveShortIds.isEmpty()) emptyList() else db.sourceDao.searchLive(liveShortIds, normal)
        val moviesFound = if (vodShortIds.isEmpty()) emptyList() else db.recentChannelDao.searchMovies(vodShortIds, normal, 24)
        val seriesFound = if (seriesShortIds.isEmpty()) emptyList() else db.recentChannelDao.searchSeries(seriesShortIds, normal, 24)
        val parentalControls = ParentalControls.getInstance(context)
        // Results whose category is blocked by parental controls are dropped
        val channels = channelsFound.filterNot { c -> c.groupTitle?.takeIf { !it.isBlank() && parentalControls.isCategoryBlocked(it) } != null }
        // A null or blank category is never filtered, so such items always stay in the results.
        val movies = moviesFound.filterNot { m -> m.category?.takeIf { !it.isBlank() && parentalControls.isCategoryBlocked(it) } != null }
        val series = seriesFound.filterNot { s -> s.category?.takeIf { !it.isBlank() && parentalControls.isCategoryBlocked(it) } != null }
        // Whole milliseconds by integer division, so 3_600_000 ns gives 3.
        val elapsed = (System.nanoTime() - started) / 1_000_000
        return SearchResult(query, channels, movies, series, elapsed)
    }
}
