/*
 * Rebuilds the stored category order for each M3U source, and does so at most once, guarded by a
 * flag in private shared preferences. For each source it first tries to scan group titles from the
 * cached playlist file into a GroupOrderCollector. If that yields no groups, it instead reads each
 * group's minimum sortOrder from the channels, movies and series tables. The collector's rows are
 * then written back for that source. The flag is saved only after every source is processed, so an
 * exception partway through leaves the repair to run again on the next call.
 */
package app.sync4

import android.content.Context
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import java.io.File

class ProviderCategoryOrderRepair(
    private val appContext: Context,
    private val database: GartatixDatabase,
) {
    suspend fun repair(): Stats {
        val prefs = appContext.getSharedPreferences("gartatix_repairs", Context.MODE_PRIVATE)
        // A set flag means an earlier run completed, so the method returns without reading or
        // writing the database.
        if (prefs.getBoolean(PROVIDER_CATEGORY_ORDER_PREF_V2, false)) {
            RedactingLog.info("ProviderCategoryOrderRepair skipped (already applied)")
            return Stats(0, 0, 0, 0, 30)
        }

        RedactingLog.info("ProviderCategoryOrderRepair G2A start")
        var sources = 0
        var groups = 0
        var cacheHits = 0
        var dbFallbacks = 0

        database.sourceDao.getAllSources()
            .filter { it.sourceType.equals("M3U", ignoreCase = true) }
            .forEach { source ->
                sources++
                val plCache = File(appContext.cacheDir, "m3u_${source.sourceId.take(12)}.bin")
                val collector = GroupOrderCollector()
                // Short-circuiting means the scanner runs only on an existing, non-empty file; its
                // Boolean result becomes usedCache.
                val usedCache = plCache.isFile && plCache.length() > 0 &&
                    M3uGroupScanner.scanGroupTitles(plCache, collector)

                if (usedCache && collector.groups.isNotEmpty()) {
                    cacheHits++
                } else {
                    // No usable playlist cache: rebuild the group order from the stored rows
                    loadGroupOrderFromDb(source.sourceId, collector)
                    dbFallbacks++
                }
                val sortedRows = collector.toRows(source.sourceId)
                // The collector's rows are passed to refreshSource for this source, and their
                // count is added to the running group total.
                database.sourceDao.refreshSource(source.sourceId, sortedRows)
                groups += sortedRows.size
                val via = if (usedCache) "cache" else "dbFallback"
                RedactingLog.info("ProviderCategoryOrderRepair source=${source.sourceId.take(8)}… groups=${sortedRows.size} via=$via")
            }

        // apply() persists the flag asynchronously, and only after the loop finishes without
        // throwing.
        prefs.edit().putBoolean(PROVIDER_CATEGORY_ORDER_PREF_V2, true).apply()
        RedactingLog.info("ProviderCategoryOrderRepair G2A done sources=$sources groups=$groups cache=$cacheHits dbFallback=$dbFallbacks")
        return Stats(sources, groups, cacheHits, dbFallbacks, 1)
    }

    // Collects each group's lowest sortOrder from channels, movies and series and feeds them in that order
    private fun loadGroupOrderFromDb(sourceId: String, collector: GroupOrderCollector) {
        val rows = ArrayList<GroupMinOrder>()
        readGroupRows(
            "SELECT COALESCE(groupTitle,'(No group)') AS t, MIN(sortOrder) AS mn\nFROM channels WHERE sourceId=? GROUP BY COALESCE(groupTitle,'(No group)')",
            sourceId,
            rows,
        )
        readGroupRows(
            "SELECT COALESCE(category,'(Uncategorized)') AS t, MIN(sortOrder) AS mn\nFROM movies WHERE sourceId=? AND removedAt IS NULL\nGROUP BY COALESCE(category,'(Uncategorized)')",
            sourceId,
            rows,
        )
        readGroupRows(
            "SELECT COALESCE(category,'(Uncategorized)') AS t, MIN(sortOrder) AS mn\nFROM series WHERE sourceId=? AND removedAt IS NULL\nGROUP BY COALESCE(category,'(Uncategorized)')",
            sourceId,
            rows,
        )
        // Groups from all three tables are merged by ascending minimum: a channel group at 5 and a
        // movie category at 2 record the movie category first. sortedBy is stable, so ties keep
        // the channels, movies, series order.
        for (row in rows.sortedBy { it.minSortOrder }) {
            collector.recordGroup(row.title, row.minSortOrder)
        }
    }

    private fun readGroupRows(sql: String, sourceId: String, into: MutableList<GroupMinOrder>) {
        // use() closes the cursor even if reading throws; column 0 is the group title and column 1
        // its minimum sortOrder.
        database.openHelper.writableDatabase.query(sql, arrayOf(sourceId)).use { cursor ->
            while (cursor.moveToNext()) {
                into.add(GroupMinOrder(cursor.getString(0), cursor.getInt(1)))
            }
        }
    }

    companion object {
        private const val PROVIDER_CATEGORY_ORDER_PREF_V2 = "provider_category_order_g2a_v2"

        /** The startup's one-shot category order repair. */
        suspend fun repair(context: Context, database: GartatixDatabase) = ProviderCategoryOrderRepair(context, database).repair()
    }
}
