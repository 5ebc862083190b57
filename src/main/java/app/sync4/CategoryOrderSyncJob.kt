/*
 * Applies each source's native provider category order once per install, using a SharedPreferences
 * flag. For every source it fetches text through CategoryRepository with the credential store. It
 * then runs syncNativeCategoryOrder on the IO dispatcher. Per-source category counts and updated
 * row counts are summed into ImportStats. The flag is written only after the loop ends, so later
 * runs return zeros.
 */
package app.sync4

import android.content.Context
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureCredentialStore
import app.sync4.CategoryQueries as CategoryRepository

/** One-shot sync (G2C) of each source's native provider category order. */
class CategoryOrderSyncJob(
    private val context: Context,
    private val database: GartatixDatabase,
    private val credentialStore: SecureCredentialStore
) {
    suspend fun run(): ImportStats {
        val prefs = context.getSharedPreferences("gartatix_repairs", Context.MODE_PRIVATE)
        // Once the flag is set, every call returns all-zero stats whose last field is 0, which
        // marks the run as skipped.
        if (prefs.getBoolean("provider_native_category_order_g2c_v2", false)) {
            RedactingLog.logInfo("NativeProviderCategoryOrderSync skipped (already applied)")
            return ImportStats(0, false, 0, 0, 0, 0, 0)
        }
        RedactingLog.logInfo("NativeProviderCategoryOrderSync G2C start")
        var liveCategories = 0
        var movieCategories = 0
        var seriesCategories = 0
        var rowsUpdated = 0
        var nativeOrderAvailable = false
        var sources = 0
        for (source in database.sourceDao().getAllSources()) {
            sources++
            val text = CategoryRepository.fetchText(source.secretRef, credentialStore) ?: continue
            val apply = withContext(Dispatchers.IO) {
                syncNativeCategoryOrder(database, source.sourceId, text, source.displayName)
            }
            // A null manifest means this source had no native order. nativeOrderAvailable becomes
            // true if any one source had one. Its rowsUpdated are still added.
            apply.manifest?.let { manifest ->
                liveCategories += manifest.liveCount
                movieCategories += manifest.movieCount
                seriesCategories += manifest.seriesCount
                nativeOrderAvailable = true
            }
            rowsUpdated += apply.rowsUpdated
        }
        // The flag is only reached if no exception escapes the loop, so a failed run is tried
        // again next time.
        prefs.edit()
            .putBoolean("provider_native_category_order_g2c_v2", true)
            .apply()
        RedactingLog.logInfo(
            "NativeProviderCategoryOrderSync G2C done sources=$sources native=$nativeOrderAvailable " +
                "live=$liveCategories movie=$movieCategories series=$seriesCategories " +
                "rows=$rowsUpdated contentRewritten=0"
        )
        // Bit 0 set: not skipped (contentRowsRewritten is always 0).
        return ImportStats(sources, nativeOrderAvailable, liveCategories, movieCategories, seriesCategories, rowsUpdated, 1)
    }
}
