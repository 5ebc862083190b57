/*
 * Runs a one-shot episode recovery over M3U sources, guarded by a SharedPreferences flag. Each
 * source needs a non-empty playlist cache in cacheDir. If a host payload file exists it is
 * applied; otherwise the cached playlist is scanned. Per-source EpisodeRecoveryStats are logged
 * and summed into one total. Favorites and progress counts are taken before and after the whole
 * pass. The job then sets the flag and bumps RepairGeneration.counter.
 */
package app.sync4

import app.db.copy
import android.content.Context
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import secret.store.SecureCredentialStore
import java.io.File

/**
 * One-shot episode recovery (G3) for M3U sources: for sources with a cached playlist, applies the host payload
 * g3_missing.jsonl when present, else re-scans the cached playlist.
 */
class EpisodeCascadeRecoveryJob(
    private val context: Context,
    private val database: GartatixDatabase,
    private val credentialStore: SecureCredentialStore
) {
    suspend fun run(): EpisodeRecoveryStats {
        val prefs = context.getSharedPreferences("gartatix_repairs", Context.MODE_PRIVATE)
        if (prefs.getBoolean("episode_cascade_recovery_g3_v3", false)) {
            RedactingLog.logInfo("EpisodeCascadeRecovery skipped (already applied)")
            return EpisodeRecoveryStats()
        }

        RedactingLog.logInfo("EpisodeCascadeRecovery G3 start")
        val startNs = System.nanoTime()
        // Taken before any source is touched, so userDataBefore shows the state from before the
        // repair. It is applied again at the end because the per-source copies leave it as set
        // here.
        val before = EpisodeRecovery.getStats(database)
        val sources = database.sourceDao().getAllSources()
            .filter { it.sourceType.equals("M3U", ignoreCase = true) }
        var total = EpisodeRecoveryStats(userDataBefore = before)

        for (source in sources) {
            // The cache name uses the first 12 characters of the id. For example,
            // "abcdef1234567890" maps to "m3u_abcdef123456.bin".
            val playlistFile = File(context.cacheDir, "m3u_${source.sourceId.take(12)}.bin")
            // A missing or empty cache skips the source, and it adds nothing to the total.
            if (!(playlistFile.isFile && playlistFile.length() > 0L)) {
                RedactingLog.logWarning(
                    "EpisodeCascadeRecovery source=${source.sourceId.take(8)}… no playlist cache"
                )
                continue
            }
            // This path does not depend on the source, so the same payload file is checked for
            // every M3U source that has a cache.
            val payloadFile = File(context.cacheDir, "g3_missing.jsonl")
            val stats = when {
                payloadFile.isFile && payloadFile.length() > 0L -> {
                    RedactingLog.logInfo("EpisodeCascadeRecovery applying host payload bytes=${payloadFile.length()}")
                    // The source's activeGeneration is passed as startMs, and the payload file
                    // replaces the playlist as tmp.
                    EpisodeRecovery.applyPayload(
                        startMs = source.activeGeneration,
                        database = database,
                        tmp = payloadFile,
                        sourceId = source.sourceId,
                        secureStore = credentialStore
                    )
                }
                else -> {
                    RedactingLog.logInfo("EpisodeCascadeRecovery no host payload → playlist scan path")
                    EpisodeRecovery.recoverEpisodes(
                        startMs = source.activeGeneration,
                        database = database,
                        tmp = playlistFile,
                        sourceId = source.sourceId,
                        secureStore = credentialStore
                    )
                }
            }
            // Only the first 8 characters of the id are logged.
            val sid = source.sourceId.take(8)
            RedactingLog.logInfo(
                "EpisodeCascadeRecovery source=${sid}… " +
                    "cand=${stats.sourceEpisodeCandidates} unique=${stats.canonicalUniqueEpisodes} " +
                    "before=${stats.activeBefore} recovered=${stats.recovered} after=${stats.activeAfter} " +
                    "dupCollapse=${stats.validDuplicateCollapses} orphan=${stats.orphanAfter} " +
                    "missingUnexplained=${stats.missingUnexplained}"
            )
            // Each counter is summed field by field. A new EpisodeRecoveryStats counter must be
            // added here or it stays at its initial value. durationMs and userData fields are left
            // alone and set after the loop.
            total = total.copy(
                sourceEpisodeCandidates = total.sourceEpisodeCandidates + stats.sourceEpisodeCandidates,
                canonicalUniqueEpisodes = total.canonicalUniqueEpisodes + stats.canonicalUniqueEpisodes,
                activeBefore = total.activeBefore + stats.activeBefore,
                recovered = total.recovered + stats.recovered,
                rowsInserted = total.rowsInserted + stats.rowsInserted,
                validDuplicateCollapses = total.validDuplicateCollapses + stats.validDuplicateCollapses,
                parserRejections = total.parserRejections + stats.parserRejections,
                invalidUnsupported = total.invalidUnsupported + stats.invalidUnsupported,
                skippedNoSeries = total.skippedNoSeries + stats.skippedNoSeries,
                activeAfter = total.activeAfter + stats.activeAfter,
                orphanAfter = total.orphanAfter + stats.orphanAfter,
                missingUnexplained = total.missingUnexplained + stats.missingUnexplained,
                duplicateSeriesSameCategory = total.duplicateSeriesSameCategory + stats.duplicateSeriesSameCategory,
                episodesScanned = total.episodesScanned + stats.episodesScanned
            )
        }

        // Taken after all sources, for the before/after favorites and progress comparison.
        val after = EpisodeRecovery.getStats(database)
        // The flag is set even when no source had a cache, so the job does not run again.
        prefs.edit().putBoolean("episode_cascade_recovery_g3_v3", true).apply()
        RepairGeneration.counter.incrementAndGet()
        // Converts nanoseconds to milliseconds. For example, 2_500_000_000 ns gives 2500.
        val elapsed = (System.nanoTime() - startNs) / 1_000_000
        total = total.copy(durationMs = elapsed, userDataBefore = before, userDataAfter = after)
        RedactingLog.logInfo(
            "EpisodeCascadeRecovery G3 done recovered=${total.recovered} missingUnexplained=${total.missingUnexplained} " +
                "ms=$elapsed fav ${before.favorites}->${after.favorites} " +
                "prog ${before.progressRows}->${after.progressRows}"
        )
        return total
    }
}
