/*
 * Wipes every source's catalog data and writes favorites and recent channels to a JSON snapshot
 * first. After a busy check, reset() syncs each source with SeriesSyncer and reads the sources
 * again. That second list drives both the snapshot and the deletion loop. Each source is then
 * cleared and its row rewritten as IDLE. The run ends with a log line and a result holding the
 * counts.
 */
package app.catalog.reset

import android.content.Context
import secret.store.SecureStore as SourceClient
import app.db.CatalogQueries
import app.db.CatalogQueryTask
import app.db.MediaCatalogQuery as CatalogRepository
import app.db.FavoriteEntity
import app.db.RecentChannelEntity
import app.db.SourceEntity
import app.db.DbOperation
import app.db.MediaQuery
import app.epg.ChannelFlows
import app.log.RedactingLog
import app.sync.SeriesSyncer
import app.ui2.SourceQueryBlock
import com.gartatix.player.data.GartatixDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** Wipes catalogs and caches; preserves user_state snapshot. No automatic refresh. */
class CatalogResetCoroutine(private val appContext: Context) {
    /**
     * The first two result values are the number of sources processed and the number of favorites
     * snapshotted; 3 sources holding 5 favorites in total give (3, 5, "ok", true).
     */
    suspend fun reset(): CatalogResetResult {
        // When busy, it returns at once with zero counts, "busy" and false, touching no data or
        // files.
        if (BusyGuard.isBusy()) {
            return CatalogResetResult(0, 0, "busy", false)
        }
        val db = GartatixDatabase.getDatabase(appContext)
        val sourceDao = db.sourceDao()
        val favoriteDao = db.favoriteDao()
        val vodDao = db.vodDao()
        val channelDao = db.channelDao()

        // One syncer serves the whole loop and runs for every source the first query returns,
        // before any snapshot or deletion.
        val refresher = SeriesSyncer(appContext, db, SourceClient(appContext, null, 6))
        val sources = ChannelFlows.runInDatabase(sourceDao.db, CatalogQueryTask(3), true, false) as List<SourceEntity>
        for (source in sources) {
            refresher.sync(source.sourceId)
        }

        // A source missing from this second read is neither snapshotted nor purged.
        val freshSources = sourceDao.getAll()
        val liveFavoritesArr = JSONArray()
        val historyArr = JSONArray()
        // Per source, favorites and up to the rows returned by the (200, 0, sourceId) query of
        // recent channels become JSON objects keyed by sourceId and stableChannelKey, with
        // favoritedAt or lastPlayedAt respectively.
        for (source in freshSources) {
            val sourceId = source.sourceId
            (ChannelFlows.runInDatabase(favoriteDao.db, CatalogQueries(sourceId, 9), true, false) as List<FavoriteEntity>).forEach { favorite ->
                liveFavoritesArr.put(
                    JSONObject()
                        .put("sourceId", favorite.sourceId)
                        .put("stableChannelKey", favorite.stableChannelKey)
                        .put("favoritedAt", favorite.favoritedAt)
                )
            }
            (ChannelFlows.runInDatabase(favoriteDao.db, CatalogRepository(200, 0, sourceId), true, false) as List<RecentChannelEntity>).forEach { recent ->
                historyArr.put(
                    JSONObject()
                        .put("sourceId", recent.sourceId)
                        .put("stableChannelKey", recent.stableChannelKey)
                        .put("lastPlayedAt", recent.lastPlayedAt)
                )
            }
        }
        val snapshot = JSONObject().put("version", 1).put("favorites", liveFavoritesArr).put("recent", historyArr)
        // The file is written before the first deletion, so a failed write leaves every catalog
        // row in place; each run overwrites the previous snapshot.
        File(appContext.filesDir, "live_user_state_snap.json").writeText(snapshot.toString())

        // Each source is cleared fully before the next starts, so an exception midway leaves
        // earlier sources wiped and later ones intact.
        for (source in freshSources) {
            val sourceId = source.sourceId
            ChannelFlows.runInDatabase(sourceDao.db, SourceQueryBlock(sourceId, 10), false, true)
            ChannelFlows.runInDatabase(sourceDao.db, DbOperation(1, sourceId, "MOVIE"), false, true)
            ChannelFlows.runInDatabase(sourceDao.db, DbOperation(1, sourceId, "SERIES"), false, true)
            sourceDao.purgeForSource(sourceId)
            vodDao.purgeChannelsForSource(sourceId)
            vodDao.purgeCategoriesForSource(sourceId)
            vodDao.purgeSeriesForSource(sourceId)
            vodDao.purgeSeasonsForSource(sourceId)
            ChannelFlows.runInDatabase(sourceDao.db, SourceQueryBlock(sourceId, 17), false, true)
            ChannelFlows.runInDatabase(channelDao.db, CatalogQueries(sourceId, 5), false, true)
            ChannelFlows.runInDatabase(channelDao.db, CatalogQueries(sourceId, 4), false, true)
            channelDao.deleteForSource(sourceId)
            ChannelFlows.runInDatabase(channelDao.db, CatalogQueries(sourceId, 3), false, true)
            ChannelFlows.runInDatabase(db.seriesDao().db, MediaQuery(sourceId, 19), false, true)
            // Tokens and category lists are cleared and the status is set to IDLE with the current
            // time. Nothing here starts a reload.
            // v19's sources row holds no tokens or category lists: the reset clears its fingerprint and
            // counts (so the next import re-reads the whole catalogue) and sets it IDLE.
            val s = source
            // The row keeps identity, credential and import fields, and sets the current time, a
            // count of 0, status IDLE, two nulls and a trailing 0.
            val cleared = SourceEntity(s.sourceId, s.displayName, s.sourceType, s.sourceReferenceHash, s.originKind, s.originHint,
                s.secretRef, s.protectedFlag, s.credentialsStatus, s.importedAt, System.currentTimeMillis(), 0, "IDLE",
                s.activeGeneration, null, s.lastImportMs, s.lastDiffSummary, null, 0, s.uiAudience)
            sourceDao.replaceCategories(cleared)
        }
        RedactingLog.logInfo("PERF-C catalog reset sources=${freshSources.size} liveFavSnap=${liveFavoritesArr.length()} NO_AUTO_RELOAD=1")
        // A finished run reports "ok" and true even with no sources, when both counts are 0.
        return CatalogResetResult(freshSources.size, liveFavoritesArr.length(), "ok", true)
    }
}
