package app.search

import app.db.ChannelEntity
import app.db.MovieEntity
import app.db.SeriesEntity

/** What ChannelSearch.search finds: channels, movies (at most 24) and series (at most 24). */
data class SearchResult(
    val query: String,
    val channels: List<ChannelEntity>,
    val movies: List<MovieEntity>,
    val series: List<SeriesEntity>,
    val elapsedMs: Long,
)

/** The global search's result (SearchTask's search block). */
typealias GlobalSearchResult = SearchResult
