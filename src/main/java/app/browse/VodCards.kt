package app.browse

import app.db.MovieEntity
import app.db.SeriesEntity

// The browse grid's cards built from the film and series rows (SearchResultsUpdater pages them for the VOD browse). The card (VodBrowseItem)
// is keyed by its stable id and lists its source as listKey; it holds no favourite or progress mark.

/** The card of [movie]. */
@Suppress("UNUSED_PARAMETER")
fun toMovieCard(movie: MovieEntity, favourite: Boolean, key: String): VodBrowseItem =
    movie.MovieCard(false, null)

/** The card of [series]. */
@Suppress("UNUSED_PARAMETER")
fun toSeriesCard(series: SeriesEntity, favourite: Boolean, progress: Float?, key: String): VodBrowseItem =
    series.SeriesCard(false, null, null)

/** [current] with each card that [cards] holds again replaced in place, then the new ones of [cards] after them. */
fun mergeCards(current: List<VodBrowseItem>, cards: List<VodBrowseItem>): List<VodBrowseItem> {
    val byKey = cards.associateBy { it.key }
    val kept = current.map { byKey[it.key] ?: it }
    return (kept + cards).distinctBy { it.key }
}

/**
 * One page of the series that source [sourceId] lists under [categoryId], as loadMovieItems gives the films', the stable
 * ids among them that are favourites, and the watched fraction of each one's latest unfinished episode.
 */
suspend fun loadSeriesItems(context: android.content.Context, categoryId: String, sourceId: String, offset: Int, limit: Int):
    Triple<List<SeriesEntity>, Set<String>, Map<String, Float>> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val database = com.gartatix.player.data.GartatixDatabase.getInstance(context)
    val db = database.openHelper.readableDatabase
    val page = if (categoryId == "__all__") database.contentDao().latestSeries(sourceId, limit, offset) as List<*>
        else (app.db.ChannelRepository(database).loadPage(sourceId, categoryId, limit, offset) as List<*>).map { (it as app.db.SeriesMembershipRow).series }
    val series = page.map { it as SeriesEntity }
    val rows = series.map { it.stableId }
    val favourites = db.query("SELECT mediaStableId FROM vod_favorites WHERE sourceId = ? AND mediaKind = 'SERIES'", arrayOf<Any?>(sourceId))
        .use { c -> buildSet { while (c.moveToNext()) add(c.getString(0)) } }
    val progress = HashMap<String, Float>()
    db.query("SELECT seriesStableId, positionMs, durationMs FROM playback_progress WHERE seriesStableId IS NOT NULL AND completed = 0 " +
        "AND durationMs > 0 ORDER BY updatedAt DESC", emptyArray<Any?>()).use { c ->
        while (c.moveToNext()) progress.putIfAbsent(c.getString(0), c.getLong(1).toFloat() / c.getLong(2))
    }
    Triple(series, rows.filter { it in favourites }.toSet(), progress.filterKeys { it in rows })
}
