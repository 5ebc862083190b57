package app.sync4

import app.db.ChannelFingerprintRow
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.MediaQuery
import app.db.VodEpisodeFingerprintRow
import app.epg.ChannelFlows
import app.epg.PlaylistEpgResolver
import app.log.RedactingLog
import app.playlist.M3uParser
import app.ui2.SourceQueryBlock
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max

class ContentLoader(
    val database: GartatixDatabase,
    val mediaScanner: SecureStore,
    val api: ChannelRepository,
    val episodeStore: ContentDao,
    val channelSync: EpgStore,
) {
    /*
     * Imports a playlist stream for [sourceId]: detects its encoding, peeks at the head of the
     * file for an EPG URL, then either preloads the stored fingerprints (incremental import) or
     * wipes the source's stored catalog and its secrets (cold import).
     */
    suspend fun classifyImport(sourceId: String, stream: InputStream, fileSize: Long, coldImport: Boolean): Any? {
        ensureSecret(sourceId)
        StreamClassifier.classCache.clear()
        var existing = channelSync.getBySource(sourceId)

        // ── Subsystem: decompress-pump ───────────────────────────────────────
        val startedAtMs = System.currentTimeMillis()
        val startNanos = System.nanoTime()
        val memoryAtStartMb = usedMemoryMb()
        val decompressStart = System.nanoTime()
        val detection = M3uParser.detectEncoding(stream)
        // Peek at the head of the playlist up to the first newline; mark/reset hands the
        // peeked bytes back to the parser.
        val peekBuf = ByteArray(16384)
        val peekStream = BufferedInputStream(detection.stream, 32768)
        // The mark limit must cover every byte read before reset(); the loop reads at most 16384,
        // and the 32768-byte buffer keeps them, so reset() goes back to the start of the decoded
        // stream.
        peekStream.mark(16385)
        var peekTotal = 0
        // Stops at the first newline, after 16384 bytes, or at end of stream, whichever comes
        // first.
        while (peekTotal < peekBuf.size) {
            val n = peekStream.read(peekBuf, peekTotal, peekBuf.size - peekTotal)
            if (n < 0) break
            peekTotal += n
            if (peekBuf.take(peekTotal).any { it == '\n'.code.toByte() }) break
        }
        // Rewinds so the parser also reads the header line.
        peekStream.reset()
        val decompress = detection.copy(stream = peekStream)
        // Null when the source has no secret reference or the store read is not an ApiSuccess.
        val savedEpgUrl = api.queryByName(sourceId)?.secretRef?.let { ref ->
            (mediaScanner.read(ref) as? ApiSuccess<*>)?.value as String?
        }
        val importStats = ImportSupport()
        val header = String(peekBuf, 0, peekTotal.coerceAtLeast(0), Charsets.UTF_8)
        val epgUrl = PlaylistEpgResolver.extractEpgUrl(header, savedEpgUrl)
        if (epgUrl != null) {
            PlaylistEpgResolver.saveSource(database, mediaScanner, sourceId, epgUrl)
            // saveSource writes to the source's record, so it is read again to keep the stale copy
            // out of later stages.
            existing = channelSync.getBySource(sourceId)
        }
        // This figure also covers the peek and the EPG lookup and save, not only encoding
        // detection.
        val decompressDurationMs = (System.nanoTime() - decompressStart) / 1_000_000
        ImportSupport.logStage(
            CatalogState.DECOMPRESS, ok = true,
            durationMs = decompressDurationMs,
            message = decompress.encoding,
        )
        // Only two samples, so this is the larger of start and current usage, not a true peak.
        val peakMemoryMb = max(memoryAtStartMb, usedMemoryMb())

        if (!coldImport) {
            RedactingLog.logInfo("ClassifyImport incremental preload fingerprints…")

            // ── Fingerprint preload (incremental mode only) ────────────────────
            // The stored fingerprints of the source's channels, movies and episodes are read
            // into memory once, so the incremental import needs no query per row.
            ImportSupport.logStage(
                CatalogState.RECONCILE, ok = true,
                message = "FP_PRELOAD_START",
            )
            val fpPreloadStart = System.nanoTime()
            val existingChannelFp = HashMap<String, ChannelFingerprintRow>(8192)
            database.f().T().n(
                "SELECT internalId, stableChannelKey, contentFingerprint, streamSecretRef, sortOrder\nFROM channels WHERE sourceId=?",
                arrayOf(sourceId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val key = cursor.getString(1)!!
                    val internalId = cursor.getLong(0)
                    val fingerprint = cursor.getString(2)
                    val secretRef = cursor.getString(3)
                    val sortOrder = cursor.getInt(4)
                    // If two rows share a key, the later row replaces the earlier one.
                    existingChannelFp[key] = ChannelFingerprintRow(sortOrder, internalId, key, fingerprint, secretRef)
                }
            }
            RedactingLog.logInfo("ClassifyImport liveFp=" + existingChannelFp.size)
            val existingMovieFp = HashMap<String, VodEpisodeFingerprintRow>(24576)
            database.f().T().n(
                "SELECT stableId, contentFingerprint, streamSecretRef, sortOrder\nFROM movies WHERE sourceId=? AND removedAt IS NULL",
                arrayOf(sourceId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val key = cursor.getString(0)!!
                    val fingerprint = cursor.getString(1)
                    val secretRef = cursor.getString(2)
                    val sortOrder = cursor.getInt(3)
                    existingMovieFp[key] = VodEpisodeFingerprintRow(key, fingerprint, secretRef, sortOrder)
                }
            }
            RedactingLog.logInfo("ClassifyImport movieFp=" + existingMovieFp.size)
            val existingEpisodeFp = HashMap<String, VodEpisodeFingerprintRow>(280_000)
            var episodeCount = 0
            database.f().T().n(
                "SELECT stableId, contentFingerprint, sortOrder\nFROM episodes WHERE sourceId=? AND removedAt IS NULL",
                arrayOf(sourceId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val key = cursor.getString(0)!!
                    val fingerprint = cursor.getString(1)
                    val sortOrder = cursor.getInt(2)
                    existingEpisodeFp[key] = VodEpisodeFingerprintRow(key, fingerprint, "", sortOrder)
                    episodeCount++
                    if (episodeCount % 50000 == 0) {
                        RedactingLog.logInfo("ClassifyImport episodeFp progress=" + episodeCount)
                    }
                }
            }
            val fpPreloadMs = (System.nanoTime() - fpPreloadStart) / 1_000_000
            RedactingLog.logInfo("ClassifyImport episodeFp=" + existingEpisodeFp.size + " preloadMs=" + fpPreloadMs)
            ImportSupport.logStage(
                CatalogState.RECONCILE, ok = true,
                durationMs = fpPreloadMs,
                count = (existingChannelFp.size + existingMovieFp.size + existingEpisodeFp.size),
                message = "FP_PRELOAD_DONE",
            )

            // The incremental path returns here, so the wipe below runs only for cold imports.
            return classifyIncremental(
                sourceId, decompress, importStats, fileSize, startedAtMs, existing,
                decompressDurationMs, existingChannelFp, existingMovieFp, existingEpisodeFp, peakMemoryMb,
            )
        }

        RedactingLog.logInfo("ClassifyImport cold wipe path start")
        val wipeStart = System.nanoTime()
        // Secret references of the rows about to be wiped; deleted from the store afterwards.
        val purgeScope = ArrayList<String>()
        // The secret references are gathered before any row is deleted, because they can no longer
        // be queried once the rows are gone.
        purgeScope += ChannelFlows.runQuery(api.db, SourceQueryBlock(sourceId, 25), true, false)
        purgeScope += ChannelFlows.runQuery(episodeStore.db, MediaQuery(sourceId, 11), true, false)
        purgeScope += ChannelFlows.runQuery(episodeStore.db, MediaQuery(sourceId, 9), true, false)
        // Covers only gathering the references; the deletes are timed as deleteMs.
        val wipeMs = (System.nanoTime() - wipeStart) / 1_000_000
        val deleteStart = System.nanoTime()
        api.removeSource(sourceId)
        episodeStore.purgeChannelsForSource(sourceId)
        episodeStore.purgeSeasonsForSource(sourceId)
        episodeStore.purgeSeriesForSource(sourceId)
        episodeStore.purgeCategoriesForSource(sourceId)
        // Store deletes go in batches of at most 800, so 2,000 references become batches of 800,
        // 800 and 400.
        for (chunk in purgeScope.chunked(800)) {
            mediaScanner.deleteBatch(chunk)
        }
        val deleteMs = (System.nanoTime() - deleteStart) / 1_000_000
        return finishImport(
            sourceId, decompress, importStats, fileSize, startedAtMs, existing,
            startNanos, decompressDurationMs, deleteMs, wipeMs, peakMemoryMb,
        )
    }

    companion object {
        @JvmField
        val YEAR_PATTERN = Regex("\\(\\d{4}\\)")
    }
}
