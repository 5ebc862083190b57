/*
 * Imports a playlist stream for one source into the database and keeps the stored catalog, the
 * secure store and the source metadata in step. classifyImport detects the encoding and peeks at
 * the head of the stream for an EPG URL. It then either preloads the stored fingerprints and hands
 * off to classifyIncremental, or wipes the source's rows and secrets and calls finishImport.
 * classifyIncremental parses in batches, lets a batch handler classify entries and queue writes,
 * flushes them through syncLibrary, then deletes keys the stream no longer lists. The companion
 * helpers write live, movie, season and series rows, encrypt URLs in batches through the secure
 * store, and publish capability masks and stage timings, sharing counters through Ref holders.
 */
package app.sync4

import app.db.copy
import android.content.Context
import androidx.room.withTransaction
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref
import app.playlist.M3uParser
import secret.store.SecureStore
import app.sources.ContentType
import app.db.SourceMediaMetaEntity
import app.db.ContentDao
import app.gartatix.util.GartatixHelpers.runInTransaction
import app.db.ChannelRepository
import secret.store.ApiSuccess
import secret.store.UnavailableCredentials
import app.sources.ContentFilter
import app.db.ChannelRow
import app.db.EpgStore
import app.db.SourceEntity
import app.playlist.ContentKind
import app.playlist.Detection
import app.playlist.PlaylistEntry
import kotlinx.coroutines.coroutineScope
import app.db.ChannelFingerprintRow
import app.db.MediaQuery
import app.db.VodEpisodeFingerprintRow
import app.epg.ChannelFlows
import app.epg.PlaylistEpgResolver
import app.log.RedactingLog
import app.ui2.SourceQueryBlock
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max
import android.database.Cursor
import app.sources.ContentTypeSet
import kotlinx.coroutines.yield
import app.db.SeasonEntity
import app.db.SeriesEntity
import app.gartatix.util.GartatixHelpers
import app.db.deleteMoviesBySourceCategory
import app.db.insertMovies
import app.db.deleteAllEpisodesBySource
import app.db.insertEpisodes
import app.db.resetAllSeries

/**
 * Holds the database, secure store, repository, EPG store, parser and DAO that the import steps
 * reach through; the companion helpers take an instance as their loader argument.
 */
class ContentLoader(
    val context: Context,
    val database: GartatixDatabase,
    val mediaScanner: SecureStore,
    val api: ChannelRepository,
    val channelSync: EpgStore,
    val cacheStore: M3uParser,
    val cacheStore2: RecoveryDecision,
    val episodeStore: ContentDao,
) {
    // The pieces named these fields differently; these names read the same fields.
    val db get() = database
    val secureStore get() = mediaScanner
    val parser get() = cacheStore
    val recovery get() = cacheStore2
    val channelRepo get() = api
    /**
     * channelRepo, sourceRepository and repository all return api, so they reach one and the same
     * object.
     */
    val sourceRepository get() = api
    val repository get() = api
    val contentDao get() = episodeStore
    val epgStore get() = channelSync
    val epgDao get() = channelSync


    /**
     * Compares each parsed entry with the preloaded maps keyed by stable key, so only new or
     * changed rows are queued. Keys seen in the stream are collected per kind, and any stored key
     * missing from them is deleted afterwards. Returns the classifier summary, the series and
     * episode counts, per-phase timings, and the added/updated/removed/unchanged diff.
     */
    suspend fun classifyIncremental(
        sourceId: String,
        detection: Detection,
        tracker: ImportTracker,
        startedAt: Long,
        now: Long,
        source: SourceMediaMetaEntity?,
        downloadMs: Long,
        existingChannels: HashMap<String, ChannelFingerprintRow>,
        existingMovies: HashMap<String, ContentRow>,
        existingSeries: HashMap<String, ContentRow>,
        initialPeakHeapMb: Long
    ): ClassifyResult {
        // Counters and timings are shared by reference with the batch handler and flushBatches.
        val peakHeapMb = Ref.LongRef()
        // Starts from the peak measured during decompression, so the reported peak covers the
        // whole import.
        peakHeapMb.element = initialPeakHeapMb
        // Each batch-handler call adds its wall time here in milliseconds; any time the handler
        // adds to encodeMs or dbMs falls inside that same span.
        val classifyMs = Ref.LongRef()
        val encodeMs = Ref.LongRef()
        val dbMs = Ref.LongRef()
        // Overwritten with the parser's own elapsed total once parsing ends, so anything the
        // handler adds here is replaced.
        val parseMs = Ref.LongRef()
        val classifier = ImportClassifier()
        // Counts entries whose key already appeared earlier in this stream; these never reach the
        // batch handler.
        val duplicates = Ref.IntRef()
        // added, updated and unchanged feed DiffCounts at the end; removed is computed from the
        // stale keys instead.
        val added = Ref.IntRef()
        val updated = Ref.IntRef()
        val unchanged = Ref.IntRef()
        val metaAccumulator = MetaAccumulator()
        // Insertion-ordered; its size is reported as the group count in the log and the result.
        val groups = LinkedHashMap<String, Int>()
        val rowStamps = HashMap<String, Int>()
        val entryStamps = HashMap<String, Int>()
        val seriesIds = HashMap<String, Int>()
        val seasonCounts = HashMap<String, ComposeFunctionState>()

        // Loading the stored stamps before parsing lets the handler look up a key's stamp without
        // a query; if a key repeats in the result, the last stamp wins.
        for (row in contentDao.loadRowStamps(sourceId)) {
            rowStamps[row.key] = row.stamp
        }
        for (row in contentDao.loadEntryStamps(sourceId)) {
            entryStamps[row.key] = row.stamp
        }

        // Keys the handler saw in this stream, per kind; any stored key absent from these sets
        // after parsing counts as stale.
        val channelKeys = HashSet<String>()
        val movieKeys = HashSet<String>()
        val seriesKeys = HashSet<String>()
        // Spans every kind, so a second entry with the same key is dropped as a duplicate even if
        // it would classify differently.
        val seenKeys = HashSet<String>()
        val groupRows = ArrayList<String>()
        // Queues that the batch handler fills and that syncLibrary receives once parsing ends.
        val channelInserts = ArrayList<ChannelEntry>()
        val movieInserts = ArrayList<SeasonKey>()
        val seriesInserts = ArrayList<NewMovie>()
        val episodeInserts = ArrayList<MovieUpdate>()
        val channelUpdates = ArrayList<VodFavoriteEntity>()
        val movieUpdates = ArrayList<EpisodeUpdate>()
        val seriesUpdates = ArrayList<Pair<String, Int>>()
        val episodeUpdates = ArrayList<Pair<String, Int>>()
        // Start of the wall time logged as parseWall, which also covers the sync, deletes and
        // series build that follow.
        val parseStart = System.nanoTime()

        detection.stream.use { input ->
            context.cacheDir
            // coroutineScope returns only after every coroutine started inside it has completed,
            // so the queues are complete before syncLibrary reads them.
            val parsed = coroutineScope {
                parser.parseInBatches(
                    input,
                    sourceId,
                    1000,
                    accept = { entry ->
                        if (seenKeys.add(entry.key)) {
                            // Only the first occurrence of a key reaches the metadata accumulator;
                            // its build is later merged with the stored meta.
                            metaAccumulator.add(entry)
                            true
                        } else {
                            // Later occurrences are counted and rejected, so the first entry for a
                            // key wins.
                            duplicates.element++
                            false
                        }
                    },
                    onBatch = { batch ->
                        val batchStart = System.nanoTime()
                        // Each accepted entry is grouped, classified and compared with the stored
                        // fingerprints by the batch handler, which queues inserts and updates.
                        SeriesImportCoroutine(
                            metaAccumulator, groups, tracker, classifier, channelKeys, existingChannels, added, channelInserts,
                            sourceId, updated, movieInserts, unchanged, movieKeys, existingMovies, seriesInserts, startedAt, now,
                            seriesUpdates, this@ContentLoader, episodeInserts, seasonCounts, seriesKeys, seriesIds, existingSeries, channelUpdates,
                            episodeUpdates, movieUpdates, parseMs, groupRows, dbMs, encodeMs, peakHeapMb, rowStamps, entryStamps,
                        )(batch)
                        classifyMs.element += (System.nanoTime() - batchStart) / 1_000_000
                    }
                )
            }
            // Read after the stream is consumed, so it holds the parser's full elapsed time.
            parseMs.element = parsed.elapsedMs
        }

        // Hands the filled queues to syncLibrary, together with the shared timing refs and stamps,
        // before stale keys are deleted.
        syncLibrary(
            channelInserts, movieInserts, seriesInserts, episodeInserts, channelUpdates,
            movieUpdates, seriesUpdates, episodeUpdates, dbMs, groupRows, this, encodeMs,
            sourceId, startedAt, peakHeapMb, rowStamps, seriesIds, now, entryStamps
        )

        // Entries the source no longer lists.
        val staleChannels = existingChannels.keys.filter { it !in channelKeys }
        // Example: stored movies a, b and c with stream keys a and c give staleMovies = [b].
        val staleMovies = existingMovies.keys.filter { it !in movieKeys }
        val staleSeries = existingSeries.keys.filter { it !in seriesKeys }
        val deleteStart = System.nanoTime()
        if (staleChannels.isNotEmpty()) {
            // Deletes go out in chunks of 500 keys: for example, 1200 stale keys make three calls
            // of 500, 500 and 200.
            for (chunk in staleChannels.chunked(500)) {
                channelRepo.deleteChannels(sourceId, chunk)
            }
            // Secrets of stale channels are removed in one call after every row delete; keys with
            // no stored row or a null storeKey are skipped by mapNotNull.
            secureStore.removeAll(staleChannels.mapNotNull { existingChannels[it]?.storeKey })
        }
        if (staleMovies.isNotEmpty()) {
            for (chunk in staleMovies.chunked(500)) {
                contentDao.deleteMovies(sourceId, chunk)
            }
            secureStore.removeAll(staleMovies.mapNotNull { existingMovies[it]?.storeKey })
        }
        if (staleSeries.isNotEmpty()) {
            for (chunk in staleSeries.chunked(500)) {
                // An empty stored key falls back to one derived from the series key.
                val keys = chunk.mapNotNull { key ->
                    existingSeries[key]?.storeKey?.takeIf { it.isNotEmpty() } ?: storeKeyFor(key)
                }
                // Unlike channels and movies, series rows and their secrets are deleted chunk by
                // chunk together.
                contentDao.deleteSeries(sourceId, chunk)
                secureStore.removeAll(keys)
            }
        }
        // Adds the time of all stale deletes to dbMs.
        dbMs.element += (System.nanoTime() - deleteStart) / 1_000_000
        // Counts stale keys, not delete calls.
        val removed = staleChannels.size + staleMovies.size + staleSeries.size
        // Pruning runs after the stale deletes, so it sees their result.
        contentDao.pruneOrphans(sourceId)
        contentDao.pruneEmptyGroups(sourceId)

        val summary = classifier.summary()
        // False when the classifier saw no entries, which marks PARSE_COMPLETE as not ok.
        val parsedAny = summary.count > 0
        // Called on ImportTracker itself, not on the tracker parameter.
        ImportTracker.mark(ImportStage.PARSE_COMPLETE, parsedAny, parseMs.element, count = summary.count)
        ImportTracker.mark(
            ImportStage.CLASSIFY, true, classifyMs.element,
            count = summary.count, detail = summary.label
        )
        // Runs after stale series are deleted, using the classifier summary and the source meta
        // passed in.
        val (seriesCount, episodeCount, seriesMs) = buildSeries(sourceId, source, summary, now)

        // Meta built from this stream's first-seen entries is merged with the stored meta by
        // EntryMerger.mergePrevious before it is saved.
        db.channelRepository().saveMeta(
            sourceId,
            EntryMerger.mergePrevious(metaAccumulator.build(sourceId), channelRepo.loadMeta(sourceId))
        )

        // Compaction runs only when something was removed; runCatching swallows any failure so the
        // import still returns.
        if (staleChannels.isNotEmpty() || staleMovies.isNotEmpty() || staleSeries.isNotEmpty()) {
            runCatching { secureStore.compact() }
        }

        // Combines the handler's counters with the stale-key total.
        val diff = DiffCounts(added.element, updated.element, removed, unchanged.element)
        val parseWallMs = (System.nanoTime() - parseStart) / 1_000_000
        ImportLog.log(
            "ClassifyImport ${summary.label} series=$seriesCount episodes=$episodeCount" +
                " groups=${groups.size} dup=${duplicates.element} diff=${diff.describe()}" +
                " parseWall=${parseWallMs}ms enc=${encodeMs.element}ms db=${dbMs.element}ms" +
                " peakHeapMb=${peakHeapMb.element} liveReadyMs=0 moviesReadyMs=0 seriesReadyMs=0"
        )
        return ClassifyResult(
            summary,
            seriesCount,
            episodeCount,
            parseMs.element,
            downloadMs,
            classifyMs.element,
            encodeMs.element,
            dbMs.element,
            seriesMs,
            groups.size,
            duplicates.element,
            peakHeapMb.element,
            diff,
            summary.count
        )
    }


    /*
     * Imports a playlist stream for [sourceId]: detects its encoding, peeks at the head of the
     * file for an EPG URL, then either preloads the stored fingerprints (incremental import) or
     * wipes the source's stored catalog and its secrets (cold import).
     */
    suspend fun classifyImport(sourceId: String, stream: InputStream, fileSize: Long, coldImport: Boolean): Any? {
        // Runs before anything reads the stream.
        ensureSecret(sourceId)
        // Clearing the shared class cache first means nothing an earlier import cached is reused.
        StreamClassifier.classCache.clear()
        // Re-read after an EPG URL is saved, so later steps see the updated row.
        var existing = channelSync.findMeta(sourceId)

        // ── Subsystem: decompress-pump ───────────────────────────────────────
        val startedAtMs = System.currentTimeMillis()
        val startNanos = System.nanoTime()
        // Heap in use at the start; the peak below is the larger of this and the value after
        // decompression.
        val memoryAtStartMb = usedMemoryMb()
        val decompressStart = System.nanoTime()
        val detection = M3uParser.detectEncoding(stream)
        // Peek at the head of the playlist up to the first newline; mark/reset hands the
        // peeked bytes back to the parser.
        val peekBuf = ByteArray(16384)
        // Wraps the decoded stream in a 32768-byte buffer, which holds the whole 16384-byte peek.
        val peekStream = BufferedInputStream(detection.stream, 32768)
        // The mark limit of 16385 is one more than the 16384-byte peek buffer, so reset stays
        // valid even after a full-buffer read.
        peekStream.mark(16385)
        var peekTotal = 0
        // Stops at end of stream, when the buffer is full, or once any newline has been read.
        // Example: a first read of 500 bytes that contains a newline ends the loop with peekTotal
        // = 500.
        while (peekTotal < peekBuf.size) {
            val n = peekStream.read(peekBuf, peekTotal, peekBuf.size - peekTotal)
            if (n < 0) break
            peekTotal += n
            // Scans from the start of the buffer after each read, so the cost grows with the
            // number of short reads.
            if (peekBuf.take(peekTotal).any { it == '\n'.code.toByte() }) break
        }
        // Rewinds to the mark so the parser reads from the first byte.
        peekStream.reset()
        // Same detection fields, but with the rewound peek stream in place of the original.
        val decompress = Detection(detection.encoding, detection.gzip, detection.magicHex, detection.nullRatioPermille, peekStream)
        // Reads the saved EPG URL from the secure store through the source's secretRef; a missing
        // source, a missing ref or a non-ApiSuccess result gives null.
        val savedEpgUrl = api.queryByName(sourceId)?.secretRef?.let { ref ->
            (mediaScanner.read(ref) as? ApiSuccess<*>)?.value as String?
        }
        val importStats = ImportSupport
        // Decodes only the bytes actually read, as UTF-8.
        val header = String(peekBuf, 0, peekTotal.coerceAtLeast(0), Charsets.UTF_8)
        // Receives both the header text and the saved URL.
        val epgUrl = PlaylistEpgResolver.extractEpgUrl(header, savedEpgUrl)
        if (epgUrl != null) {
            // Saving the source changes its stored meta, hence the re-read on the next line.
            PlaylistEpgResolver.saveSource(database, mediaScanner, sourceId, epgUrl)
            existing = channelSync.findMeta(sourceId)
        }
        val decompressDurationMs = (System.nanoTime() - decompressStart) / 1_000_000
        ImportSupport.logStage(
            CatalogState.DECOMPRESS, ok = true,
            durationMs = decompressDurationMs,
            message = decompress.encoding,
        )
        // Peak heap so far: the larger of the readings taken before and after decompression.
        val peakMemoryMb = max(memoryAtStartMb, usedMemoryMb())

        // Incremental path: preload the stored state and diff against it instead of wiping.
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
            // Initial capacity 8192 avoids rehashing for typical channel counts; entries are keyed
            // by stableChannelKey.
            val existingChannelFp = HashMap<String, ChannelFingerprintRow>(8192)
            database.query(
                "SELECT internalId, stableChannelKey, contentFingerprint, streamSecretRef, sortOrder\nFROM channels WHERE sourceId=?",
                arrayOf(sourceId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // !! throws if a stored row has a null key.
                    val key = cursor.getString(1)!!
                    val internalId = cursor.getLong(0)
                    val fingerprint = cursor.getString(2)
                    val secretRef = cursor.getString(3)
                    val sortOrder = cursor.getInt(4)
                    // The constructor order (sortOrder, internalId, key, fingerprint, secretRef)
                    // differs from the column order of the query.
                    existingChannelFp[key] = ChannelFingerprintRow(sortOrder, internalId, key, fingerprint, secretRef)
                }
            }
            RedactingLog.logInfo("ClassifyImport liveFp=" + existingChannelFp.size)
            // Movies whose removedAt is set are left out, so they are not treated as existing.
            val existingMovieFp = HashMap<String, VodEpisodeFingerprintRow>(24576)
            database.query(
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
            // The episode query reads no secret column, so each row stores an empty string as its
            // secret ref.
            val existingEpisodeFp = HashMap<String, VodEpisodeFingerprintRow>(280_000)
            var episodeCount = 0
            database.query(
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
            // Covers all three preload queries.
            val fpPreloadMs = (System.nanoTime() - fpPreloadStart) / 1_000_000
            RedactingLog.logInfo("ClassifyImport episodeFp=" + existingEpisodeFp.size + " preloadMs=" + fpPreloadMs)
            ImportSupport.logStage(
                CatalogState.RECONCILE, ok = true,
                durationMs = fpPreloadMs,
                count = (existingChannelFp.size + existingMovieFp.size + existingEpisodeFp.size),
                message = "FP_PRELOAD_DONE",
            )

            // The now argument is read after the preload, so it lies later than startedAtMs by the
            // preload time.
            return classifyIncremental(
                sourceId, decompress, importStats, startedAtMs, System.currentTimeMillis(), existing,
                decompressDurationMs, existingChannelFp, existingMovieFp, existingEpisodeFp, peakMemoryMb,
            )
        }

        // Cold path: every stored row and secret of the source is removed before a full import.
        RedactingLog.logInfo("ClassifyImport cold wipe path start")
        val wipeStart = System.nanoTime()
        // Secret references of the rows about to be wiped; deleted from the store afterwards.
        val purgeScope = ArrayList<String>()
        // These queries read the rows being removed, so they must run before the deletes below.
        purgeScope.addAll(ChannelFlows.runQuery(api.db, SourceQueryBlock(sourceId, 25), true, false) as List<String>)
        purgeScope.addAll(ChannelFlows.runQuery(episodeStore.db, MediaQuery(sourceId, 11), true, false) as List<String>)
        purgeScope.addAll(ChannelFlows.runQuery(episodeStore.db, MediaQuery(sourceId, 9), true, false) as List<String>)
        // wipeMs measures only the collection of secret references; the deletes are timed
        // separately.
        val wipeMs = (System.nanoTime() - wipeStart) / 1_000_000
        val deleteStart = System.nanoTime()
        // Clears the source in the repository, then its channels, seasons, series and categories
        // in the DAO.
        api.removeSource(sourceId)
        episodeStore.purgeChannelsForSource(sourceId)
        episodeStore.purgeSeasonsForSource(sourceId)
        episodeStore.purgeSeriesForSource(sourceId)
        episodeStore.purgeCategoriesForSource(sourceId)
        // Deletes the collected secrets 800 at a time: for example, 2000 refs make three calls of
        // 800, 800 and 400.
        for (chunk in purgeScope.chunked(800)) {
            mediaScanner.deleteBatch(chunk)
        }
        val deleteMs = (System.nanoTime() - deleteStart) / 1_000_000
        // Hands the rebuilt detection and the wipe timings to finishImport for the full import.
        return finishImport(
            sourceId, decompress, importStats, fileSize, startedAtMs, existing,
            startNanos, decompressDurationMs, deleteMs, wipeMs, peakMemoryMb,
        )
    }


    /**
     * Runs the secret transaction for the source unless its catalog fingerprint
     * already starts with "m3u5:". A missing source also runs it.
     */
    suspend fun ensureSecret(sourceId: String) {
        // A missing source leaves data null, so the transaction below runs.
        val source = sourceRepository.queryByName(sourceId)
        val data = source?.catalogInputFingerprint
        // The prefix check is case-sensitive.
        val hasSecret = data != null && data.startsWith("m3u5:", ignoreCase = false)

        if (!hasSecret) {
            db.withTransaction {
                val existingSecret = try {
                    // Any failure of the marker lookup is swallowed and treated as no existing
                    // secret.
                    contentDao.findEpisodeByStableId("__global_secret_marker__")
                        ?.streamSecretRef
                } catch (_: Throwable) {
                    null
                }
                // Without a stored ref, 24 random bytes are drawn and formatted as 48 lowercase
                // hex characters (two per byte through %02x).
                val secretValue = existingSecret ?: java.security.SecureRandom().let {
                    val bytes = ByteArray(24)
                    it.nextBytes(bytes)
                    bytes.joinToString("") { b -> "%02x".format(b) }
                }
            }
        }
    }

    /**
     * Looks up the stored stream secret of the episode with the given stable id.
     *
     * @param streamId The episode's stable id
     * @return The stored secret, or null if there is none or the query fails
     */
    fun getStreamSecretRef(streamId: String): String? {
        // Queries the open helper's writable database directly; LIMIT 1 returns the first match,
        // and any throwable yields null.
        return try {
            val supportedDb = db.openHelper
            supportedDb.writableDatabase.query(
                "SELECT streamSecretRef FROM episodes WHERE stableId=? LIMIT 1",
                arrayOf(streamId),
            ).use { cursor: Cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Derives the source's content-type capabilities from the metrics, stores the updated
     * source summary and returns both counts with the elapsed milliseconds.
     */
    suspend fun refreshStream(
        sourceId: String,
        source: SourceMediaMetaEntity?,
        metrics: app.sync4.ClassificationMetrics,
        startTs: Long,
    ): Triple<Int, Int, Long> {
        // Times only this method, for the third value of the result.
        val sectionStart = System.nanoTime()

        // Starts from the stored capability mask, or an empty one when there is no source.
        var capabilities = ContentTypeSet.fromMask(source?.capabilitiesMask ?: 0)
        // Six counts make a source live-capable: for example, live = 0 and radio = 3 gives
        // liveTotal = 3, which adds LIVE.
        val liveTotal = metrics.live + metrics.event + metrics.radio + metrics.auxiliary + metrics.catchup + metrics.trailer
        if (liveTotal > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.LIVE)
        }
        // Movies or series each also add VOD_PROGRESS.
        if (metrics.movie > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.MOVIES, app.sources.ContentType.VOD_PROGRESS)
        }
        if (metrics.series > 0) {
            capabilities = capabilities.withTypes(app.sources.ContentType.SERIES, app.sources.ContentType.VOD_PROGRESS)
        }
        // Keeps an existing baseline; only a new source takes startTs.
        val noveltyBaseline = source?.noveltyBaselineAt ?: startTs
        val batchFavoriteCount = contentDao.findVodFavorites(sourceId)
        // The snapshot result is cast to Int, and any other type throws ClassCastException.
        val batchHistoryCount = contentDao.loadSourceSnapshot(sourceId) as Int
        // A missing source gets a default M3U row, which copy then updates with the new mask,
        // movie count, time and baseline.
        val summaryRow = (source ?: SourceMediaMetaEntity(sourceId, "M3U", capabilities.toMask(), 0L, null, 0, 0, 0, 0L, -1)).copy(
            adapterKind = "M3U",
            capabilitiesMask = capabilities.toMask(),
            movieCount = metrics.movie,
            updatedAt = startTs,
            noveltyBaselineAt = noveltyBaseline,
        )
        // Stores the summary row through the EPG DAO.
        epgDao.replaceSchedule(summaryRow)

        ImportSupport.logStage(SyncStage.META_AGGREGATE, true, count = metrics.total())

        val elapsedMs = (System.nanoTime() - sectionStart) / 1_000_000
        // Returns the favorites count, the snapshot count and the elapsed milliseconds, in that
        // order.
        return Triple(batchFavoriteCount, batchHistoryCount, elapsedMs)
    }

    /**
     * Mutable holder that the season and series cache helpers add their insert time to.
     */
    private class LongCounter {
        var value: Long = 0L
    }

    /**
     * Resolves a season row id in three steps: the in-memory cache, then a lookup by stable id,
     * then an insert. Example: seriesStableId s1 and season 2 give the key season:s1:2.
     */
    private suspend fun cacheSeason(
        cache: HashMap<String, Long>,
        sourceId: String,
        seriesId: Long,
        generation: Long,
        seriesStableId: String,
        seasonNumber: Int,
        seasonTitle: String,
        counter: LongCounter,
    ): Long {
        val cacheKey = "season:$seriesStableId:$seasonNumber"
        // A cache hit returns at once with no database access.
        cache[cacheKey]?.let { return it }
        val existing = episodeStore.findSeasonByStableId(cacheKey)
        if (existing != null) {
            // A row found in the database is cached, so the next call for the same key skips the
            // query.
            cache[cacheKey] = existing.seasonRowId
            return existing.seasonRowId
        }
        // Only the insert path is timed into the counter.
        val seasonStart = System.nanoTime()
        // The title is always Season N; seasonTitle only goes into the groupKey, for example
        // season|<seasonTitle>|2.
        val season = SeasonEntity(
            sourceId = sourceId,
            parentSeriesStableId = seriesStableId,
            seasonNumber = seasonNumber,
            title = "Season $seasonNumber",
            seriesId = seriesId,
            generation = generation,
            stableId = cacheKey,
            groupKey = "season|$seasonTitle|$seasonNumber",
        )
        // An ignored insert means the row already exists, so its id is read back.
        val seasonId =
            episodeStore.upsertSeason(season).takeIf { it > 0L }
                ?: episodeStore.findSeasonByStableId(cacheKey)?.seasonRowId
                ?: throw IllegalStateException("Season insert ignored without existing row")
        counter.value += (System.nanoTime() - seasonStart) / 1_000_000
        // Cached after the insert so later episodes of the same season reuse the id.
        cache[cacheKey] = seasonId
        return seasonId
    }

    /**
     * Resolves a series row id the same way as cacheSeason: memory cache, then lookup by stable
     * id, then insert.
     */
    private suspend fun cacheSeries(
        cache: HashMap<String, Long>,
        sortOrderCache: HashMap<String, Int>,
        sourceId: String,
        generation: Long,
        now: Long,
        counter: LongCounter,
        parentSeriesStableId: String,
        seriesTitle: String,
        normalizedTitle: String,
        posterUrl: String?,
        categoryName: String,
        defaultSortOrder: Int,
    ): Long {
        // The cache is keyed by parentSeriesStableId alone.
        cache[parentSeriesStableId]?.let { return it }
        val existing = episodeStore.findSeriesByStableId(parentSeriesStableId)
        if (existing != null) {
            cache[parentSeriesStableId] = existing.seriesRowId
            return existing.seriesRowId
        }
        // Once a sort order is cached for a series key, later calls keep it even if they pass
        // another default.
        val sortOrder = sortOrderCache.getOrPut(parentSeriesStableId) { defaultSortOrder }
        val seriesStart = System.nanoTime()
        val series = SeriesEntity(
            parentSeriesStableId = parentSeriesStableId,
            title = seriesTitle,
            normalizedTitle = normalizedTitle,
            sortTitle = seriesTitle,
            posterUrl = posterUrl,
            sourceId = sourceId,
            categoryName = categoryName,
            categoryId = null,
            groupKey = "series|$seriesTitle",
            sortOrder = sortOrder,
            generation = generation,
            addedAtEpoch = now,
            updatedAtEpoch = null,
        )
        // An ignored insert means the row already exists, so its id is read back.
        val seriesRowId =
            episodeStore.insertSeries(series).takeIf { it > 0L }
                ?: episodeStore.findSeriesByStableId(parentSeriesStableId)?.seriesRowId
                ?: throw IllegalStateException("Series insert ignored without existing row")
        // Adds only the insert time to the counter.
        counter.value += (System.nanoTime() - seriesStart) / 1_000_000
        cache[parentSeriesStableId] = seriesRowId
        return seriesRowId
    }

    /**
     * Replaces one batch of movie or episode rows inside a single transaction.
     */
    private suspend fun refreshEntries(
        sourceId: Long,
        type: String,
        groupKey: String,
        entries: ArrayList<*>,
    ) {
        // An empty list returns before any row is touched.
        if (entries.isEmpty()) return
        // Any other type fails check with IllegalStateException.
        check(type == "movies" || type == "episodes")
        database.withTransaction {
            // Movies replace only the rows of one source and category; episodes delete every
            // episode of the source and then reset all series, so groupKey has no effect on that
            // branch.
            if (type == "movies") {
                episodeStore.deleteMoviesBySourceCategory(sourceId, groupKey)
                // filterIsInstance drops any element of another type without notice.
                episodeStore.insertMovies(entries.filterIsInstance<MovieEntity>())
            } else {
                episodeStore.deleteAllEpisodesBySource(sourceId)
                episodeStore.insertEpisodes(entries.filterIsInstance<EpisodeEntity>())
                episodeStore.resetAllSeries()
            }
        }
    }

    /** The known source's finishing step after its stream is classified (the same as a new source's). */
    suspend fun writeEntries(playlistId: String, importMs: Long) = RefreshM3uPlaylist(this, playlistId, importMs).run()

    /**
     * Routes a source that already has stored rows to PlaylistStreamLoader; any other source goes
     * through a cold classifyImport followed by RefreshM3uPlaylist.
     */
    suspend fun loadPlaylist(playlistUrl: String, stream: InputStream, contentLength: Long, overwrite: Boolean): ImportResult {
        // Read-only count of rows already stored for this source.
        val knownProviderUrl = ChannelFlows.runQuery(api.database, SourceQueryBlock(playlistUrl, 19), true, false) as Int

        // The source is known if any of the stores already holds rows for it.
        val typeApproved = knownProviderUrl > 0 || (episodeStore.findSeasonsBySeriesId(playlistUrl) + episodeStore.findVodFavorites(playlistUrl) + (episodeStore.loadSourceSnapshot(playlistUrl) as Int)) > 0

        if (typeApproved) {
            // The known source is loaded inside one transaction.
            return GartatixHelpers.runInTransaction(database) { PlaylistStreamLoader.load(this, playlistUrl, stream, contentLength) }
        }

        // New source: import it and require at least one supported entry before storing it.
        val result = classifyImport(playlistUrl, stream, contentLength, true) as ImportResult
        // Supported entries are the total minus invalid, unsupported and unknown: for example, 10
        // − 2 − 3 − 5 = 0, which throws. The throw comes after classifyImport has already run, and
        // this code does not undo what that import wrote.
        if (result.metrics.total() - result.metrics.invalid - result.metrics.unsupported - result.metrics.unknown <= 0) {
            throw IllegalArgumentException("Playlist contained no supported entries")
        }
        // Finishes the new source inside a transaction, passing contentLength as the second
        // argument.
        GartatixHelpers.runInTransaction(database) { RefreshM3uPlaylist(this, playlistUrl, contentLength).run() }

        return result
    }

    /**
     * Static helpers for the batched write path; each takes the loader or writer it works on as an
     * argument.
     */
    companion object {
        @JvmField
        val YEAR_PATTERN = Regex("""\(\d{4}\)""")
        @JvmField
        val SEASON_PATTERN = Regex("""(?i)\bS\d{1,3}\b""")

        // Syncs the live, movie and series rows, adds a season entry for every row and
        // stores the season and episode data in two database transactions.
        @JvmStatic
        suspend fun syncSeasons(
            seriesByKey: LinkedHashMap<String, SeriesInfo>,
            plannerKnowledge: LinkedHashMap<String, Any?>,
            writer: CatalogBatchWriter,
            writePhaseMs: Ref.LongRef,
            diffPhaseMs: Ref.LongRef,
            liveRows: ArrayList<RawEntry>,
            entriesRef: Ref.IntRef,
            reusePhaseMs: Ref.LongRef,
            startedAt: Long,
            itemsRef: Ref.IntRef,
            transferNs: Ref.LongRef,
            transferOps: Ref.LongRef,
            sourceKey: String,
            movieRows: ArrayList<ApplyTask>,
            autoReuseRef: Ref.IntRef,
            itemCount: Ref.LongRef,
            importedAt: Long,
            generation: Long,
            seriesKeys: LinkedHashSet<String>,
            insertCount: Ref.LongRef,
            skippedKeys: HashSet<String>,
            mediaMeta: SourceMediaMetaEntity,
            updateCount: Ref.LongRef,
            seriesContext: SeriesSyncContext,
            seasonIds: HashMap<String, Any?>,
            knownSeasonKeys: HashSet<String>,
            episodeIds: HashMap<String, Any?>,
            removeSignal: Ref.IntRef,
            groupedChannels: List<EpisodeRow>,
        ) {
            // Empty grouped rows return before anything runs, so the live and movie queues are not
            // synced on this call either.
            if (groupedChannels.isEmpty()) {
                return
            }
            // Sync live items
            syncLiveChannels(liveRows, entriesRef, writer, writePhaseMs, reusePhaseMs, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey)
            // Sync movie items
            syncMovieItems(movieRows, autoReuseRef, writer, writePhaseMs, itemCount, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey, importedAt, generation)
            // Register a season entry for every row
            var index = plannerKnowledge
            // Records one layout per season key; putIfAbsent keeps the first one seen.
            for (metadata in groupedChannels) {
                val seriesId = metadata.seriesStable
                val seasonNumber = metadata.seasonNum
                // Falls back to the part of seriesId before the first colon, or the whole id when
                // it has none. Example: abc:12 gives abc.
                val category = seriesByKey[seriesId]
                    ?.norm ?: seriesId.substringBefore(':', seriesId)
                index.putIfAbsent("season:$seriesId:$seasonNumber", EpisodeLayout(seasonNumber, seriesId, category))
            }
            // Sync series items
            syncSeriesBrowse(seriesKeys, writer, writePhaseMs, diffPhaseMs, insertCount, skippedKeys, startedAt, mediaMeta, entriesRef, autoReuseRef, sourceKey, generation, reusePhaseMs, itemCount, updateCount, seriesContext, seriesByKey, seasonIds, importedAt)
            // The stream ids keep the order of groupedChannels, and fetchInBatches returns its
            // results in that same order.
            val streamIds = ArrayList<String>(groupedChannels.size)
            for (metadata in groupedChannels) {
                streamIds.add(metadata.plainUrl)
            }
            val allEpisodes =
                fetchInBatches(itemsRef, transferNs, writer, diffPhaseMs, transferOps, streamIds) as List<Any?>
            // Save the season entries that are not known yet
            val fetchStartTime = System.nanoTime()
            // Only season keys not already in knownSeasonKeys are written.
            val unfetchedSeasons = LinkedHashMap<String, Any?>()
            for ((key, value) in index.entries) {
                if (key !in knownSeasonKeys) {
                    unfetchedSeasons[key] = value
                }
            }
            if (unfetchedSeasons.isNotEmpty()) {
                val pending = unfetchedSeasons.entries.toList()
                val db = writer.database
                // Unknown seasons are written in their own transaction before the episode save, so
                // SeasonSaveStep runs after them.
                db.withTransaction(
                    SeasonFetchStep(pending, writer, episodeIds, knownSeasonKeys, seasonIds, sourceKey, importedAt),
                )
            }
            val db = writer.database
            db.withTransaction(
                SeasonSaveStep(
                    groupedChannels,
                    episodeIds,
                    sourceKey,
                    allEpisodes,
                    importedAt,
                    generation,
                    removeSignal,
                    writer,
                ),
            )
            // This write time covers both transactions.
            writePhaseMs.element += (System.nanoTime() - fetchStartTime) / 1000000L
            // Used here as a peak holder: keeps the larger of its value and the current heap use
            // in megabytes.
            diffPhaseMs.element = maxOf(diffPhaseMs.element, usedMemoryMb())
            // Lets other coroutines run, and throws if this coroutine has been cancelled.
            yield()
        }

        // Stores the source meta and publishes progress at most once per second, and only when the item count changed.
        internal suspend fun reportStats(
            liveCount: Ref.IntRef, movieCount: Ref.IntRef, seenKeys: HashSet<String>, lastCount: Ref.IntRef,
            lastTime: Ref.LongRef, timeMs: Ref.LongRef, streamRenewal: Long,
            meta: SourceMediaMetaEntity?, loader: ContentLoader, sourceId: String, now: Long,
            elapsedA: Ref.LongRef, elapsedB: Ref.LongRef, elapsedC: Ref.LongRef, stats: StageCounters
        ) {
            // Sums the live and movie counts with the number of distinct series keys.
            val totalItems = liveCount.element + movieCount.element + seenKeys.size
            val nanoTime = System.nanoTime()
            // Nothing is reported for zero items or an unchanged count.
            if (totalItems == 0 || totalItems == lastCount.element) return
            // After the first report, reports are throttled to one per second: a new count 0.4 s
            // after the last report is skipped.
            if (lastCount.element > 0 && nanoTime - lastTime.element < 1_000_000_000L) return

            lastCount.element = totalItems
            lastTime.element = nanoTime
            // Set once: the time from streamRenewal to the first report.
            if (timeMs.element == 0L) timeMs.element = (nanoTime - streamRenewal) / 1_000_000

            // Adds LIVE, MOVIES, SERIES and VOD_PROGRESS to the stored mask according to which
            // counts are non-zero.
            var caps = ContentTypeSet.fromMask(meta?.capabilitiesMask ?: 0)
            if (liveCount.element > 0) caps = caps.add(ContentType.LIVE)
            if (movieCount.element > 0) caps = caps.add(ContentType.MOVIES, ContentType.VOD_PROGRESS)
            if (seenKeys.isNotEmpty()) caps = caps.add(ContentType.SERIES, ContentType.VOD_PROGRESS)
            // Writes the updated meta before publishing progress, keeping the existing baseline or
            // setting it to now.
            loader.channelSync.replaceSchedule(
                (meta ?: SourceMediaMetaEntity(sourceId, "M3U", caps.toMask(), 0L, null, 0, 0, 0, 0L, -1)).copy(
                    capabilitiesMask = caps.toMask(),
                    movieCount = movieCount.element,
                    seriesCount = seenKeys.size,
                    updatedAt = now,
                    noveltyBaselineAt = meta?.noveltyBaselineAt ?: now
                )
            )

            // Progress payload carrying the counts, the three elapsed values, the first-report
            // time and a stage snapshot.
            val a3 = ActionFailure(
                sourceId, liveCount.element, movieCount.element, seenKeys.size,
                elapsedA.element, elapsedB.element, elapsedC.element, timeMs.element, stats.snapshot(), totalItems
            )
            loader.cacheStore2.reportProgress(a3)
        }
        suspend fun syncLiveChannels(
            entries: ArrayList<RawEntry>, liveCount: Ref.IntRef, loader: ContentLoader,
            elapsedTotal: Ref.LongRef, firstTimeMs: Ref.LongRef, streamRenewal: Long,
            peakMemoryMb: Ref.LongRef, pending: Ref.IntRef, fetchTotal: Ref.LongRef,
            fetchElapsed: Ref.LongRef, sourceId: String
        ) {
            // An empty queue returns without counting, encrypting or logging.
            if (entries.isEmpty()) return
            // Counted before the write, so the count includes a batch whose write throws.
            liveCount.element += entries.size

            // Encrypts each entry's plain URL in list order.
            val urls = entries.mapTo(ArrayList(entries.size)) { it.plainUrl }
            val existing = fetchInBatches(pending, fetchTotal, loader, peakMemoryMb, fetchElapsed, urls)
            val elapsedStart = System.nanoTime()
            // A null encrypted value is stored as an empty string.
            loader.db.withTransaction { loader.insertEntryBatches(entries, sourceId, existing.map { it ?: "" }) }
            elapsedTotal.element += (System.nanoTime() - elapsedStart) / 1_000_000
            // Clearing lets the caller refill the same list for the next batch.
            entries.clear()

            // Readiness is recorded and logged only on the first non-empty call.
            if (firstTimeMs.element == 0L) {
                firstTimeMs.element = (System.nanoTime() - streamRenewal) / 1_000_000
                ImportSupport.logStage(SyncStage.LIVE_CORE_READY, true, firstTimeMs.element, count = liveCount.element)
            }

            // Updates the shared peak heap after each batch.
            peakMemoryMb.element = maxOf(peakMemoryMb.element, usedMemoryMb())
        }

        /**
         * Same flow as syncLiveChannels, for movie tasks, with the generation and time passed on
         * to ChunkedInsert.
         */
        suspend fun syncMovieItems(
            entries: ArrayList<ApplyTask>, movieCount: Ref.IntRef, loader: ContentLoader,
            elapsedTotal: Ref.LongRef, firstTimeMs: Ref.LongRef, streamRenewal: Long,
            peakMemoryMb: Ref.LongRef, pending: Ref.IntRef, fetchTotal: Ref.LongRef,
            fetchElapsed: Ref.LongRef, sourceId: String, pendingGeneration: Long, now: Long
        ) {
            if (entries.isEmpty()) return
            movieCount.element += entries.size

            val urls = entries.mapTo(ArrayList(entries.size)) { it.plainUrl }
            val existing = fetchInBatches(pending, fetchTotal, loader, peakMemoryMb, fetchElapsed, urls)
            val elapsedStart = System.nanoTime()
            // All chunks of this batch are written inside one transaction.
            loader.db.withTransaction { ChunkedInsert(entries, sourceId, existing, pendingGeneration, now, loader).run() }
            elapsedTotal.element += (System.nanoTime() - elapsedStart) / 1_000_000
            entries.clear()

            if (firstTimeMs.element == 0L) {
                firstTimeMs.element = (System.nanoTime() - streamRenewal) / 1_000_000
                // Logs MOVIES_CORE_READY once, with the movie count at that time.
                ImportSupport.logStage(SyncStage.MOVIES_CORE_READY, true, firstTimeMs.element, count = movieCount.element)
            }

            peakMemoryMb.element = maxOf(peakMemoryMb.element, usedMemoryMb())
        }

        /**
         * Returns heap in use in MiB: for example, a total of 256 with 64 free gives 192. Any
         * throwable gives 0.
         */
        private fun usedMemoryMb(): Long {
            return try {
                val runtime = Runtime.getRuntime()
                (runtime.totalMemory() - runtime.freeMemory()) / (1024L * 1024L)
            } catch (_: Throwable) {
                0L
            }
        }

        /**
         * Names per encrypt call in fetchInBatches.
         */
        private const val FULL_IMPORT_ENCRYPT_BATCH_SIZE = 6000


        // Encrypts the names batch by batch, tracking item count, total length, peak heap and elapsed time.
        @JvmStatic
        suspend fun fetchInBatches(
            encryptionFailureCount: Ref.IntRef,
            encryptionFailureLength: Ref.LongRef,
            mediaScanner: ContentLoader,
            peakHeapMbAfterEncrypt: Ref.LongRef,
            encryptMs: Ref.LongRef,
            names: ArrayList<String>,
        ): List<String?> {
            // An empty list returns at once without logging an ENCRYPT stage.
            if (names.isEmpty()) return emptyList()

            val encrypted = ArrayList<String?>(names.size)
            val started = System.nanoTime()
            var batchStart = 0
            while (batchStart < names.size) {
                // Example: 14000 names are encrypted as 0–6000, 6000–12000 and 12000–14000.
                val batchEnd = minOf(batchStart + FULL_IMPORT_ENCRYPT_BATCH_SIZE, names.size)
                val batch = names.subList(batchStart, batchEnd)
                // The count and total length grow before the encrypt call, so they include a batch
                // whose encrypt throws.
                encryptionFailureCount.element += batch.size
                for (name in batch) {
                    encryptionFailureLength.element += name.length.toLong()
                }
                // Each name is paired with null; ApiSuccess yields the batch's results, and
                // UnavailableCredentials aborts the whole call.
                val encryptedBatch = when (val result = mediaScanner.mediaScanner.encrypt(batch.map { Pair(null, it) })) {
                    is ApiSuccess -> result.value
                    is UnavailableCredentials -> throw IllegalStateException("Source credentials unavailable")
                }
                // Results are appended in batch order.
                encrypted.addAll(encryptedBatch)
                ImportSupport.logStage(SyncStage.ENCRYPT, true, count = batchEnd - batchStart)
                peakHeapMbAfterEncrypt.element = maxOf(peakHeapMbAfterEncrypt.element, usedMemoryMb())
                batchStart = batchEnd
            }
            // Added once for the whole call, not per batch.
            encryptMs.element += (System.nanoTime() - started) / 1_000_000L
            return encrypted
        }

        // Writes the pending series, then publishes series-browse readiness, source metadata and the sync summary.
        @JvmStatic
        suspend fun syncSeriesBrowse(
            seenKeys: LinkedHashSet<String>,
            loader: ContentLoader,
            seriesWriteTotalMs: Ref.LongRef,
            heapMbAfterSeriesWrite: Ref.LongRef,
            seriesReadyMs: Ref.LongRef,
            seriesKeys: HashSet<String>,
            fetchStartedMs: Long,
            existingMeta: SourceMediaMetaEntity?,
            liveCount: Ref.IntRef,
            vodCount: Ref.IntRef,
            sourceId: String,
            fetchedAtMs: Long,
            liveReadyMs: Ref.LongRef,
            vodReadyMs: Ref.LongRef,
            homeUsableMs: Ref.LongRef,
            stageCounters: StageCounters,
            pendingSeries: LinkedHashMap<String, StagedSeries>,
            existingSeries: HashMap<String, Any?>,
            syncStartedAtMs: Long,
        ) {
            // Follows the insertion order of seenKeys; keys with no pending series are skipped.
            val entries = seenKeys.mapNotNull { pendingSeries[it] }
            if (entries.isEmpty()) {
                return
            }
            val writeStart = System.nanoTime()
            // All pending series are written in one transaction.
            runInTransaction(loader.database) {
                loader.persistSeries(entries, existingSeries, seriesKeys, seenKeys, sourceId, syncStartedAtMs, fetchedAtMs)
            }
            seriesWriteTotalMs.element = seriesWriteTotalMs.element + (System.nanoTime() - writeStart) / 1_000_000L
            heapMbAfterSeriesWrite.element = maxOf(heapMbAfterSeriesWrite.element, usedMemoryMb())
            // The readiness block runs once: only on the first call where seriesKeys is non-empty.
            if (seriesReadyMs.element != 0L || seriesKeys.isEmpty()) {
                return
            }
            seriesReadyMs.element = (System.nanoTime() - fetchStartedMs) / 1_000_000L
            // Starts from the stored mask, adds LIVE and MOVIES when their counts are non-zero,
            // and always adds SERIES and VOD_PROGRESS.
            val browseTypes = ContentFilter.fromMask(existingMeta?.capabilitiesMask ?: 0)
                .let { if (liveCount.element > 0) it.withTypes(ContentType.LIVE) else it }
                .let {
                    if (vodCount.element > 0) it.withTypes(ContentType.MOVIES, ContentType.VOD_PROGRESS)
                    else it
                }
                .withTypes(ContentType.SERIES, ContentType.VOD_PROGRESS)
            val sourceMetaDao = loader.channelSync
            val baseMeta = existingMeta ?: SourceMediaMetaEntity(sourceId, "M3U", browseTypes.toMask(), 0L, null, 0, 0, 0, 0L, -1)
            // The upsert sets episodeCount to 0 and keeps an existing novelty baseline.
            sourceMetaDao.upsert(
                baseMeta.copy(
                    capabilitiesMask = browseTypes.toMask(),
                    movieCount = vodCount.element,
                    seriesCount = seriesKeys.size,
                    episodeCount = 0,
                    updatedAt = fetchedAtMs,
                    noveltyBaselineAt = existingMeta?.noveltyBaselineAt ?: fetchedAtMs,
                )
            )
            ImportSupport.logStage(SyncStage.SERIES_BROWSE_READY, true, seriesReadyMs.element, count = seriesKeys.size)
            // Home counts as usable once live and movies are both ready: the latest of the three
            // times. Example: 1200, 3400 and 2500 ms give 3400.
            if (liveReadyMs.element > 0L && vodReadyMs.element > 0L) {
                homeUsableMs.element = maxOf(liveReadyMs.element, maxOf(vodReadyMs.element, seriesReadyMs.element))
                ImportSupport.logStage(
                    SyncStage.HOME_USABLE,
                    true,
                    homeUsableMs.element,
                    count = liveCount.element + vodCount.element + seriesKeys.size
                )
            }
            // When home readiness was never set, the summary uses the series ready time in its
            // place.
            loader.channelSync.saveSummary(
                SourceSyncSummary(
                    sourceId,
                    liveCount.element,
                    vodCount.element,
                    seriesKeys.size,
                    liveReadyMs.element,
                    vodReadyMs.element,
                    seriesReadyMs.element,
                    if (homeUsableMs.element <= 0L) seriesReadyMs.element else homeUsableMs.element,
                    stageCounters.snapshot(),
                    liveCount.element + vodCount.element + seriesKeys.size,
                )
            )
        }
    }
}
