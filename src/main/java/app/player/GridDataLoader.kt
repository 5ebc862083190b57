package app.player

import android.content.Context
import app.browse.loadSeriesItems

// The browse grid's names for its cards and rows: a card is a VodBrowseItem, a film row a MovieEntity, a series row a
// SeriesEntity; a row's requestId is its stable id and its query the source it is listed in.
internal typealias ContentItem = app.browse.VodBrowseItem
internal typealias TmdbInfo = app.db.MovieEntity
internal typealias Episode = app.db.SeriesEntity

internal val TmdbInfo.requestId: String get() = stableId
internal val TmdbInfo.query: String? get() = sourceId
internal val Episode.requestId: String get() = stableId
internal val Episode.query: String? get() = sourceId

/**
 * One page of series with their favourites and watched fractions (loadSeriesItems), as FetchPageTask gives the films'; for
 * both, sortOrder is the source whose category is paged (SearchResultsUpdater's sortFilter: the browse's source).
 */
internal class GridDataLoader(
    private val context: Context,
    private val categoryId: String,
    private val sortOrder: String,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke() = loadSeriesItems(context, categoryId, sortOrder, offset, limit)
}
