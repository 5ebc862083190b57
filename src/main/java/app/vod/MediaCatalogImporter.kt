/*
 * Imports an authenticated source's catalog through a CatalogHelper, then reads row counts back
 * from the database to build the result. importCatalog builds a fresh authority profile and ingest
 * metrics object for each run, and the helper fills in the metrics. An ImportSuccess becomes READY
 * when the catalog was fully refreshed and READY_WITH_WARNINGS otherwise, along with the counts.
 * An ImportFailure keeps its message, and any other result keeps its toString.
 */
package app.vod

import android.content.Context
import app.authority.AuthorityType
import app.authority.CatalogAuthorityProfile
import app.authority.CatalogIngestMetrics
import app.mediaimport.MediaImportFailure
import app.mediaimport.MediaImportResult
import app.mediaimport.MediaImportSuccess
import app.sources.MediaImportRequest
import app.sync3.CatalogHelper
import app.sync4.ImportFailure
import app.sync4.ImportSuccess
import app.sync5.ImportStatus
import com.gartatix.player.data.GartatixDatabase
import secret.store.SecureStore

/** Imports an authenticated (Xtream-style) source's catalog through CatalogHelper.importXtreamCatalog; counts are read back from the tables. */
class MediaCatalogImporter(context: Context, private val database: GartatixDatabase, secureStore: SecureStore) {
    private val helper = CatalogHelper(context, database, secureStore, 2)

    /**
     * Channels count every row of the source; movies and series count only rows whose removedAt is
     * null. The table name is concatenated into the SQL, so only the fixed names below reach it.
     */
    private suspend fun count(table: String, sourceId: String) =
        app.player.countRows(database, "SELECT COUNT(*) FROM $table WHERE sourceId = ? AND " + if (table == "channels") "1" else "removedAt IS NULL", sourceId)

    suspend fun importCatalog(request: MediaImportRequest, startedAt: Long): MediaImportResult {
        val profile = CatalogAuthorityProfile(request.sourceId, AuthorityType.XTREAM_CANONICAL, "XTREAM", true, startedAt, "AUTH_IMPORT", 0L, 0)
        val stats = CatalogIngestMetrics()
        return when (val r = helper.importXtreamCatalog(request.sourceId, request.url, request.serverUrl, profile, null, System.nanoTime(), {}, stats)) {
            is ImportSuccess -> {
                // Updated rows are dbRowsWritten minus itemsNew, floored at zero: 120 written and
                // 30 new gives 90, while 20 written and 30 new gives 0.
                MediaImportSuccess(
                    if (r.fullyRefreshed) ImportStatus.READY else ImportStatus.READY_WITH_WARNINGS,
                    count("channels", request.sourceId), count("movies", request.sourceId), count("series", request.sourceId), stats.itemsNew, (stats.dbRowsWritten - stats.itemsNew).coerceAtLeast(0),
                )
            }
            is ImportFailure -> MediaImportFailure(r.message)
            else -> MediaImportFailure(r.toString())
        }
    }
}
