/*
 * Upserts one batch of parsed movies for a source. It builds a stable id for each movie, loads the
 * stored rows matching those ids in chunks of 500, and splits the batch into unchanged movies and
 * movies to write. New or changed rows are written together with their stream URLs in one
 * transaction by CredentialBatchSync. Unchanged rows only get their generation set to syncTime.
 * Every movie also yields a category membership, and the IntRef counters passed in are shared
 * across calls and are reported to LoadProgressTracker at the end.
 */
package app.catalog2

import androidx.room.withTransaction
import app.catalog2.MembershipWriteTask as ViewTask
import app.db.CatalogRowsQuery
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.MovieEntity
import app.db.ReplaceKeysWrite
import app.db.VodCategoryMembershipEntity
import app.epg.ChannelFlows
import app.search.SearchNormalizer
import app.sync3.ChannelSyncRepository
import app.sync4.LoadProgressTracker
import app.sync5.XtreamParser
import app.util.MiscUtils
import java.util.Locale
import kotlin.jvm.internal.Ref

class MovieUpserter(
    private val timestamp: Long,
    private val syncTime: Long,
    private val repository: ChannelSyncRepository,
    private val sourceName: String,
    private val existingById: HashMap<String, String>,
    private val insertedCount: Ref.IntRef,
    private val newCount: Ref.IntRef,
    private val updatedCount: Ref.IntRef,
    private val processedCount: Ref.IntRef,
    private val unchangedCount: Ref.IntRef,
    private val removedCount: Ref.IntRef,
    val unavailableCount: Ref.IntRef,
    private val staleCount: Ref.IntRef,
    private val markMissing: Boolean
) {

    suspend operator fun invoke(movies: List<ParsedMovie>) {

        // ======================================================
        // DAOs
        // ======================================================

        val movieDao = repository.contentDao

        // ======================================================
        // BUILD MOVIES
        // ======================================================

        val movieMemberships =
            ArrayList<VodCategoryMembershipEntity>(
                movies.size
            )

        // Holds the stable ids of movies whose stored fingerprint and category both match; these
        // skip the full row write and are only marked as seen further down.
        val unchangedStableIds =
            ArrayList<String>(
                movies.size
            )

        // The id trims and lowercases the external id, so " AB12 " from source "s1" becomes
        // "movie:s1:ab12". It must be built the same way as the id at the loop below, or the
        // existingMap lookups would miss.
        val stableIds =
            movies.map {

                val externalId =
                    it.externalId.trim()

                "movie:$sourceName:${externalId.lowercase(Locale.US)}"
            }

        // The ids are queried in chunks of 500, so each statement carries at most 500 IN-list
        // values; the IN list gets chunk.size placeholders, bound after sourceName.
        val existingMovies =
            stableIds.chunked(500).flatMap { chunk ->
            ChannelFlows.executeStatement(
                movieDao.database,
                CatalogRowsQuery(
                    buildString {
                        append(
                            "SELECT * FROM movies WHERE sourceId=? AND stableId IN ("
                        )

                        ChannelFlows.appendPlaceholders(
                            this,
                            chunk.size
                        )

                        append(")")
                    },

                    sourceName,

                    ArrayList(chunk),

                    0
                ),
                true,
                false
            ) as List<MovieEntity>
            }

        // If two stored rows share a stableId, associateBy keeps the last one.
        val existingMap =
            existingMovies.associateBy {
                it.stableId
            }

        // ======================================================
        // BUILD MOVIE ENTITIES
        // ======================================================

        val movieEntities =
            ArrayList<MovieEntity>(
                movies.size
            )

        // This list runs parallel to movieEntities: the URL at index i belongs to the entity at
        // index i, which the require check below depends on.
        val contentUrls =
            ArrayList<String>(
                movies.size
            )

        movies.forEach {

            val externalId =
                it.externalId

            val fingerprint =
                it.contentFingerprint

            // Only the stable id uses the trimmed, lowercased form; the entity keeps the external
            // id exactly as parsed.
            val stableId =
                "movie:$sourceName:${
                    externalId.trim()
                        .lowercase(Locale.US)
                }"

            val existing =
                existingMap[stableId]

            // A null or blank provider category id falls back to "uncat", so every membership has
            // a category key.
            val providerCategoryId =
                it.providerCategoryId
                    ?.takeIf {
                        !it.isNullOrBlank()
                    }
                    ?: "uncat"

            // A movie without a category name gets this fixed default label, which is also the
            // value compared against the stored category.
            val categoryName =
                it.category
                    ?: "Sin categor\u00eda"

            // A membership is built for every movie, unchanged or not, so category links are
            // refreshed even when the movie row itself is not rewritten.
            movieMemberships += VodCategoryMembershipEntity(
                sourceName,
                XtreamParser.buildVodKey("MOVIE", stableId, providerCategoryId),
                "MOVIE",
                stableId,
                externalId,
                providerCategoryId,
                categoryName,
                it.sortOrder
            )
            // Both fingerprint and category name must match; a movie moved to another category is
            // rewritten even if its fingerprint is the same.
            if (
                existing != null &&
                existing.contentFingerprint == fingerprint &&
                existing.category == categoryName
            ) {
                // insertedCount counts movies that matched their stored row unchanged.
                insertedCount.element++
                unchangedStableIds += stableId
            } else {
                // The URL is added only in the branch that also adds an entity, which keeps the
                // two lists the same length.
                contentUrls += it.streamUrl

                // newCount grows for new movies only when markMissing is set.
                if (existing == null && markMissing) {
                    newCount.element++
                }

                // Reusing the stored row id makes the write update the existing row, while 0L
                // marks a new one. The stored streamSecretRef is kept, or is empty for new rows.
                movieEntities +=
                    MovieEntity(
                        existing?.movieRowId
                                ?: 0L,

                        sourceName,

                        stableId,

                        externalId,

                        it.title,

                        it.normalizedTitle,

                        it.posterUrl,

                        it.backdropUrl,

                        it.description,

                        it.year,

                        it.durationSec,

                        categoryName,

                        existing
                                ?.streamSecretRef
                                .orEmpty(),

                        fingerprint,

                        it.sortOrder,

                        syncTime,

                        existing
                                ?.firstSeenAt
                                ?.takeIf {
                                    // A firstSeenAt of zero or less counts as unset and is
                                    // replaced by timestamp.
                                    it > 0
                                }
                                ?: timestamp,

                        null,

                        SearchNormalizer
                                .normalize(
                                    it.title
                                )
                    )
            }
        }

        // ======================================================
        // INSERT UPDATED MOVIES ONLY
        // ======================================================

        val database =
            repository.database

        val secretStore =
            repository.secretStore

        // every written movie needs its stream URL
        require(
            movieEntities.size == contentUrls.size
        )

        // The transaction is skipped when nothing changed. Otherwise the rows and their
        // credentials are written by CredentialBatchSync inside a single transaction.
        if (movieEntities.isNotEmpty()) {
            database.withTransaction {
                CredentialBatchSync(secretStore, movieEntities, contentUrls, database).run()
            }
        }

        // updatedCount counts rows actually written; processedCount counts every movie in the
        // batch, unchanged ones included.
        updatedCount.element +=
            movieEntities.size

        processedCount.element +=
            movies.size

        // ======================================================
        // FAST MARK UNCHANGED AS SEEN
        // generation = syncTime
        // ======================================================

        unchangedStableIds
            .chunked(500)
            .forEach { chunk ->

                ChannelFlows.executeStatement(
                    movieDao.database,
                    ReplaceKeysWrite(
                        buildString {
                            // Unchanged rows get the current generation, just like rewritten ones,
                            // and any earlier removedAt mark is cleared.
                            append(
                                "\n        UPDATE movies\n        SET generation = ?, removedAt = NULL\n        WHERE sourceId = ? AND stableId IN ("
                            )

                            ChannelFlows.appendPlaceholders(this, chunk.size)

                            append(")")
                            append("\n")
                            append("        ")
                        },

                        syncTime,

                        sourceName,

                        chunk,

                        1
                    ),
                    false,
                    true
                )

                // This adds the number of ids sent in the chunk, not the number of rows the update
                // reports as changed.
                staleCount.element += chunk.size
            }

        // Memberships are deduplicated by membershipKey before writing, and distinctBy keeps the
        // first one. unchangedCount below still adds the count taken before deduplication.
        if (movieMemberships.isNotEmpty()) {
            val channelRepository = repository.repository
            ChannelFlows.runWithDatabase(
                channelRepository.database,
                ViewTask(
                    channelRepository,
                    movieMemberships.distinctBy { it.membershipKey },
                    null,
                    1
                )
            )
            unchangedCount.element += movieMemberships.size
            // Records the category id for each external id; a later membership for the same id
            // overwrites an earlier one.
            movieMemberships.forEach { m ->
                existingById[m.externalSourceId] = m.nativeCategoryId
            }
        }

        // Reports the removed, processed and unavailable totals, then resets the tracker if any of
        // them is above zero.
        LoadProgressTracker.instance.updateCounts(
            removedCount.element,
            processedCount.element,
            unavailableCount.element
        )

        if (
            removedCount.element +
            processedCount.element +
            unavailableCount.element > 0
        ) {
            LoadProgressTracker.instance.reset()
        }
    }
}
