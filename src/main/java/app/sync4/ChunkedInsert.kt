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
                    MovieEntity(
                        sourceId = sourceId,
                        externalId = movie.extId,
                        title = movie.title,
                        normalizedTitle = movie.normalizedTitle,
                        posterUrl = movie.posterUrl,
                        category = movie.category,
                        plot = null,
                        cast = null,
                        director = null,
                        releaseDate = null,
                        streamUrl = movie.streamUrl,
                        stableId = stableMovieIds[globalIndex],
                        contentFingerprint = movie.contentFp,
                        sortOrder = movie.sortOrder,
                        addedAt = addedAt,
                        updatedAt = updatedAt
                    )
                }
            )
        }
    }
}
