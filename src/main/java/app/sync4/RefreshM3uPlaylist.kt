/*
 * Prunes a source's category memberships whose movie or series row is gone, then saves an
 * authority profile marking the source as an M3U-canonical playlist. The delete runs as raw SQL on
 * the open helper's writable database. The same database object is then handed to the repository
 * for the save.
 */
package app.sync4

import app.authority.AuthorityType
import app.authority.CatalogAuthorityProfile
import app.authority.SourceRepository

/**
 * Removes category memberships of the source whose movie or series no longer exists,
 * then records the source as an M3U-canonical playlist.
 */
class RefreshM3uPlaylist(
    private val store: CatalogDataStore,
    private val sourceId: String,
    private val addedAt: Long
) {
    suspend fun run() {
        val configDao = store.database
        val contentDao = configDao.openHelper
        // Each membership is checked only against the table its mediaKind names, so rows with any
        // other mediaKind are kept.
        contentDao.writableDatabase.execSQL(
            """
            DELETE FROM vod_category_memberships WHERE sourceId=? AND (
                (mediaKind='MOVIE' AND NOT EXISTS (SELECT 1 FROM movies m WHERE m.sourceId=vod_category_memberships.sourceId AND m.stableId=vod_category_memberships.stableId)) OR
                (mediaKind='SERIES' AND NOT EXISTS (SELECT 1 FROM series s WHERE s.sourceId=vod_category_memberships.sourceId AND s.stableId=vod_category_memberships.stableId)))
            """.trimIndent(),
            arrayOf(sourceId)
        )
        // movieMigrationAt takes the clock at save time, while updatedAt takes the caller's
        // addedAt.
        val config = CatalogAuthorityProfile(
            sourceId = sourceId,
            authority = AuthorityType.M3U_CANONICAL,
            catalogState = "M3U_PLAYLIST",
            movieMigrationDone = false,
            movieMigrationAt = System.currentTimeMillis(),
            migrationSource = "M3U_ONLY",
            updatedAt = addedAt
        )
        SourceRepository.saveSourceConfig(configDao, config)
    }
}
