package app.sync4

import app.db.copy
import android.content.Context
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.zip.GZIPInputStream

/**
 * One-time backfill, guarded by a flag in the "gartatix_repairs" preferences.
 *
 * For each M3U source whose cached body is still on disk, adopts the body's SHA-256 and its
 * count of non-comment, non-blank lines as the source's catalog fingerprint and entry count,
 * and marks the source READY. Catalog rows are not rewritten.
 */
suspend fun adoptCatalogFingerprints(context: Context, database: GartatixDatabase) {
    val prefs = context.getSharedPreferences("gartatix_repairs", Context.MODE_PRIVATE)
    // The flag is written only after the loop finishes, so an exception partway through means the
    // whole pass runs again on the next call.
    if (prefs.getBoolean("catalog_fingerprint_adopt_g2b_v1", false)) return
    val sourceList = database.sourceDao().getAllSources()
    for (source in sourceList) {
        if (!source.sourceType.equals("M3U", ignoreCase = true)) continue
        // Only the first 12 characters of the id name the cache file, so ids sharing that prefix
        // read the same body.
        val cachePath = File(context.cacheDir, "m3u_${source.sourceId.take(12)}.bin")
        if (!cachePath.isFile || cachePath.length() <= 0L) continue
        // A cache body that can't be hashed leaves this source untouched.
        val fingerprint = runCatching {
            val hasher = MessageDigest.getInstance("SHA-256")
            BufferedInputStream(FileInputStream(cachePath), 65536).use { stream ->
                val buf = ByteArray(65536)
                while (true) { val r = stream.read(buf); if (r < 0) break; hasher.update(buf, 0, r) }
            }
            // Gives 64 lowercase hex characters over the bytes as stored on disk, so a gzipped
            // body is hashed compressed.
            hasher.digest().joinToString("") { "%02x".format(it) }
        }.getOrNull() ?: continue
        val entryCount = runCatching {
            var n = 0
            FileInputStream(cachePath).use { raw ->
                // gzip magic bytes 0x1f 0x8b
                val gzipped = runCatching {
                    // A separate stream peeks at the first two bytes, so `raw` still starts at
                    // offset 0 when wrapped below.
                    cachePath.inputStream().use { s -> val b0 = s.read(); val b1 = s.read(); b0 == 31 && b1 == 139 }
                }.getOrDefault(false)
                val stream = if (gzipped) GZIPInputStream(raw) else raw
                BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 65536).use { reader ->
                    while (true) {
                        val rawLine = reader.readLine() ?: break
                        if (rawLine.startsWith("#") || rawLine.isBlank()) continue
                        n++
                    }
                }
            }
            n
        }.getOrDefault(-1)
        // Skips both read failures (-1) and bodies with no entries, so a source is never marked
        // READY with zero entries.
        if (entryCount <= 0) continue
        // Sources that already match are left alone, so their importedAt is not refreshed.
        if (source.catalogInputFingerprint == fingerprint
            && source.catalogEntryCount == entryCount
            && source.importStatus.equals("READY", ignoreCase = true)) continue
        database.sourceDao().updateSource(source.copy(
            importedAt = System.currentTimeMillis(),
            importStatus = "READY",
            lastImportMs = source.lastImportMs ?: 20_000L,
            lastError = "G2B adopt fp ORD (no row rewrite) UNC$entryCount",
            catalogInputFingerprint = fingerprint,
            catalogEntryCount = entryCount
        ))
        RedactingLog.logInfo("CatalogFingerprintAdopt source=${source.sourceId.take(8)}\u2026 entries=$entryCount priorStatus=${source.importStatus}")
    }
    // Set even when every source was skipped, so sources cached later are never backfilled.
    prefs.edit().putBoolean("catalog_fingerprint_adopt_g2b_v1", true).apply()
    RedactingLog.logInfo("CatalogFingerprintAdopt done")
}
