/*
 * Suspend wrappers that send a movie's source refresh to NativeVodMetadataEnricher and save its
 * category labels under "MOVIE" by sourceId and stableId.
 */
package app.player

import android.content.Context
import app.browse.saveCategoryLabels
import app.db.MovieEntity
import app.sync4.NativeVodMetadataEnricher

suspend fun refreshMovieSource(ctx: Context, movie: MovieEntity) =
    NativeVodMetadataEnricher.refreshMovieSource(ctx, movie)

suspend fun saveMovieLabels(ctx: Context, movie: MovieEntity) =
    saveCategoryLabels(ctx, movie.sourceId, "MOVIE", movie.stableId)
