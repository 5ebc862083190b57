package app.sync4

import app.db.MovieEntity

/**
 * Upserts the movie rows of a source in chunks of 6000.
 */
class ChunkedInsert(
    private val movies: List<ApplyTask>,
    private val sourceId: String,
    private val stableMovieIds: List<String?>,
    private val addedAt: Long,
    private val updatedAt: Long,
    private val store: ContentLoader
) {
    suspend fun run() {
        // Each chunk of at most 6000 rows gets its own upsert call. An empty movie list makes no
        // call.
        movies.chunked(6000).forEachIndexed { chunkIndex, movieChunk ->
            store.episodeStore.upsertMovies(
                movieChunk.mapIndexed { offset, movie ->
                    val globalIndex = chunkIndex * 6000 + offset
                    // The refs list holds each movie's stream secret ref (from fetchInBatches), in movie order.
                    MovieEntity(
                        0L, sourceId, movie.stable, movie.extId, movie.title, movie.normalizedTitle, movie.posterUrl,
                        null, null, null, null, movie.category, stableMovieIds[globalIndex] ?: "", movie.contentFp,
                        movie.sortOrder, addedAt, updatedAt, null, movie.normalizedTitle,
                    )
                }
            )
        }
    }
}
