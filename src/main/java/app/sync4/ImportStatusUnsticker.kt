package app.sync4

import app.db.CategoryEntity
import app.db.ChannelEntity
import app.db.copy
import app.player.CatalogViewModel
import app.player.ChannelPageKey
import android.content.Context
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase

object ImportStatusUnsticker {
    /**
     * The channel page of the live rail as ParallelLoadTask loads it: the selected category's page from offset while the
     * category stays the one shown (else from its start), its locks read against the loaded categories.
     */
    operator fun invoke(
        repository: CatalogViewModel, request: ChannelPageKey, previousCategory: String, selected: ya.s_2, offset: Int,
        limit: Int, categories: List<CategoryEntity>,
    ): suspend () -> List<ChannelEntity> = {
        repository.loadChannelPage(request, if (previousCategory == selected.L) offset else 0, limit, categories.map { it.id })
    }

    /**
     * Every source is scanned, and those not in IMPORTING are left untouched.
     */
    suspend fun unstick(context: Context, database: GartatixDatabase) {
        val prefs = context.getSharedPreferences("gartatix_repairs", Context.MODE_PRIVATE)
        var fixed = 0
        for (source in database.getSourceDao().getAllSources()) {
            // The status match ignores case, so "importing" counts as stuck too.
            if (!source.importStatus.equals("IMPORTING", ignoreCase = true)) continue
            // A source stuck in IMPORTING is only marked READY when it already holds imported rows
            val hasPayload = if (source.channelCount > 0) {
                true
            } else {
                // With a zero channel count, the two row counts from the recent-channel DAO decide
                // instead, and their sum must be positive.
                database.getRecentChannelDao().findSeasonsBySeriesId(source.sourceId).toInt() +
                    database.getRecentChannelDao().findVodFavorites(source.sourceId).toInt() > 0
            }
            if (!hasPayload) continue
            // The copy also stamps importedAt with the current time and clears lastError.
            database.getSourceDao().replaceCategories(
                source.copy(
                    importedAt = System.currentTimeMillis(),
                    importStatus = "READY",
                    lastError = null
                )
            )
            fixed++
            RedactingLog.logInfo("ImportStatusUnstick source=" + source.sourceId.take(8) + "… IMPORTING→READY channels=" + source.channelCount)
        }
        if (!prefs.getBoolean("import_status_unstick_g2b_v1", false)) {
            prefs.edit().putBoolean("import_status_unstick_g2b_v1", true).apply()
        }
        if (fixed > 0) RedactingLog.logInfo("ImportStatusUnstick done count=$fixed")
    }
}
