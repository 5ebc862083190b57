package app.player

import androidx.compose.runtime.MutableLongState
import app.db.EpisodeEntity
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope

// The page query under the name ContentSyncJob.awaitBoth uses.
typealias ImportRequest = LiveBrowseQuery

private fun LiveBrowseQuery.pageKey(): ChannelPageKey {
    @Suppress("UNCHECKED_CAST")
    return ChannelPageKey(sourceId, category, searchQuery, groups as List<app.db.CategoryEntity>)
}

/** The channel total of the query's category (the page's count half). */
fun loadCategoriesTask(viewModel: CatalogViewModel, request: ImportRequest): suspend CoroutineScope.() -> Int = {
    viewModel.countCategoryChannels(request.pageKey())
}

/** The query's first page of channels; ids are the category ids the lock check reads. */
fun loadEntriesTask(viewModel: CatalogViewModel, request: ImportRequest, ids: List<String>): suspend CoroutineScope.() -> List<Any?> = {
    viewModel.loadChannelPage(request.pageKey(), 0, 60, ids)
}

/** The movie a progress row resumes. */
fun findMovieTask(database: GartatixDatabase, entry: PlaybackProgressEntity): suspend CoroutineScope.() -> MovieEntity? = {
    database.movieDao().findMovieByStableId(entry.mediaStableId) as MovieEntity?
}

/** The episode a progress row resumes. */
fun findEpisodeTask(database: GartatixDatabase, entry: PlaybackProgressEntity): suspend CoroutineScope.() -> EpisodeEntity? = {
    database.episodeDao().findEpisodeByStableId(entry.mediaStableId) as EpisodeEntity?
}

/** The series of an episode. */
fun findSeriesTask(database: GartatixDatabase, episode: EpisodeEntity): suspend CoroutineScope.() -> SeriesEntity? = {
    database.seriesDao().findSeriesByStableId(episode.seriesStableId) as SeriesEntity?
}

/** A seek target kept within the media: from 0 to the duration when it is known. */
fun clampSeekPosition(duration: MutableLongState, positionMs: Long): Long {
    val total = duration.longValue
    return if (total > 0L) positionMs.coerceIn(0L, total) else maxOf(0L, positionMs)
}
