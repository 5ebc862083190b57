/*
 * Stores normalized search names for one batch of movie, series and cached poster rows. It uses
 * ContinuationMergeEpg.normalize, the same function ChannelSearch applies to queries.
 */
package app.search

import app.db.CachedPoster
import app.db.MovieTitleRow
import app.db.SeriesTitleRow
import com.gartatix.player.data.GartatixDatabase

class SearchNormWriter(
    private val movieRows: List<MovieTitleRow>,
    private val seriesRows: List<SeriesTitleRow>,
    private val cachedPosters: List<CachedPoster>,
    private val database: GartatixDatabase
) {
    /**
     * Rows are written one call at a time in list order; an empty list simply skips its loop.
     */
    suspend fun write() {
        for (row in movieRows) {
            database.recentChannelDao.updateMovieSearch(row.movieRowId, ContinuationMergeEpg.normalize(row.title))
        }
        for (row in seriesRows) {
            database.recentChannelDao.updateSeriesSearch(row.rowId, ContinuationMergeEpg.normalize(row.title))
        }
        for (row in cachedPosters) {
            database.sourceDao.updateChannelSearch(row.internalId, ContinuationMergeEpg.normalize(row.name))
        }
    }
}
