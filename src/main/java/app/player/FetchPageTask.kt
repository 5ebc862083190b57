/*
 * Fetches one page of movie rows plus an id set by forwarding the stored category, sort order,
 * offset and limit to loadMovieItems.
 */
package app.player

import android.content.Context
import app.db.MovieEntity as TmdbInfo
import app.browse.loadMovieItems

internal class FetchPageTask(
    private val context: Context,
    private val categoryId: String,
    private val sortOrder: String,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(): Pair<List<TmdbInfo>, Set<String>> =
        loadMovieItems(context, categoryId, sortOrder, offset, limit)
}
