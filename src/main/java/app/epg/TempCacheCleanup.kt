/*
 * Clears recoverable files from the app cache directory on the IO dispatcher and reports cache
 * size before and after. If BusyGuard reports activity, nothing is deleted. Otherwise it measures,
 * removes two known subdirectories, builds the set of m3u file names to keep, deletes matching
 * top-level files, clears the image loader caches, then measures again.
 */
package app.epg

import android.content.Context
import app.catalog.reset.BusyGuard
import app.catalog.reset.TempCleanResult
import app.loader.ImageLoaders
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes obvious recoverable temporary/cache files.
 * Keeps the m3u caches of the last selected source and of every stored source.
 */
object TempCacheCleanup {

    suspend fun cleanTempFiles(context: Context): TempCleanResult = withContext(Dispatchers.IO) {
        val cacheDir = context.cacheDir
        if (BusyGuard.isBusy()) {
            RedactingLog.info("PERF-C temp clean deferred (playback/import active)")
            val size = BusyGuard.computeStorageSizeReport(context).totalCacheBytes
            // The busy path reports the same size for before and after, with zero bytes freed and
            // zero files removed.
            return@withContext TempCleanResult(
                size,
                size,
                0L,
                0
            )
        }
        val before = BusyGuard.computeStorageSizeReport(context).totalCacheBytes
        var removedFiles = 0

        // Known removable host caches (image decode cache, series spill).
        File(cacheDir, "image_cache").let { dir ->
            if (dir.exists()) {
                removedFiles += BusyGuard.deleteTree(dir)
                // Only image_cache is recreated empty after deletion; series_spill stays gone.
                dir.mkdirs()
            }
        }
        File(cacheDir, "series_spill").let { dir ->
            if (dir.exists()) removedFiles += BusyGuard.deleteTree(dir)
        }

        // m3u cache files that still belong to a known source.
        val keptM3uNames = LinkedHashSet<String>()
        val lastSourceId = context.applicationContext
            .getSharedPreferences("gartatix_product", Context.MODE_PRIVATE)
            .getString("last_source_id", null)
        if (lastSourceId != null && lastSourceId.isNotBlank()) {
            // The kept name uses the first 12 characters of the id, so "abcdefghijklmnop" keeps
            // "m3u_abcdefghijkl.bin", and ids sharing a 12-character prefix map to one file.
            keptM3uNames.add("m3u_" + lastSourceId.take(12) + ".bin")
        }
        // A database failure is swallowed; the set then holds at most the last-source name, so
        // other sources' m3u files become deletable.
        runCatching {
            GartatixDatabase.getInstance(context).f().readableDatabase
                .query("SELECT sourceId FROM sources", arrayOf<Any>())
                .use { cursor ->
                    val column = cursor.getColumnIndex("sourceId")
                    while (cursor.moveToNext()) {
                        val sourceId = cursor.getString(column)
                        if (sourceId != null && sourceId.isNotBlank()) {
                            keptM3uNames.add("m3u_" + sourceId.take(12) + ".bin")
                        }
                    }
                }
        }

        // Only obvious recoverable naming patterns.
        cacheDir.listFiles()?.forEach { f ->
            if (!f.isFile) return@forEach
            val name = f.name
            // Only plain files directly in cacheDir are checked; directories were skipped above.
            val temp = name == "r5c_user_state_snap.json" ||
                name.contains("ephemeral") ||
                name.startsWith("gartatix_asset_") ||
                name.startsWith("gartatix_m3u_") ||
                (name.startsWith("m3u_") && name.endsWith(".bin") && !keptM3uNames.contains(name))
            if (temp && f.delete()) removedFiles++
        }

        // Failures here are ignored, and the freed bytes show only in the after size, not in
        // removedFiles.
        runCatching {
            ImageLoaders.get(context).memoryCache()?.let {
                it.strong.clear()
                it.weak.clear()
            }
            ImageLoaders.get(context).diskCache.value?.clear()
        }

        val after = BusyGuard.computeStorageSizeReport(context).totalCacheBytes
        RedactingLog.info("PERF-C temp clean removed=$removedFiles before=$before after=$after")
        // Freed bytes never go negative: a before of 500 and an after of 600 report 0.
        TempCleanResult(
            before,
            after,
            (before - after).coerceAtLeast(0),
            removedFiles
        )
    }
}
