package app.sync4

import android.content.Context
import app.db.ChannelRepository
import app.db.ChannelRow
import app.db.ContentDao
import app.db.ContentRow
import app.db.EpgStore
import app.db.SourceEntity
import app.logging.ImportLog
import app.playlist.ContentKind
import app.playlist.Detection
import app.playlist.M3uParser
import app.playlist.PlaylistEntry
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import secret.store.SecureStore

// This excerpt is part of ContentLoader. It holds the shared dependencies, the two
// name patterns, and the classification step that reads a playlist and sorts its entries.
class ContentLoader(
    val context: Context,
    val db: GartatixDatabase,
    val secureStore: SecureStore,
    val parser: M3uParser,
    val recovery: RecoveryDecision,
    val channelRepo: ChannelRepository,
    val contentDao: ContentDao,
    val epgStore: EpgStore
) {

    companion object {
        @JvmField
        val YEAR_PATTERN = Regex("""\(\d{4}\)""")
        @JvmField
        val SEASON_PATTERN = Regex("""(?i)\bS\d{1,3}\b""")
    }

    suspend fun classifyImport(
        sourceId: String,
        detection: Detection,
        tracker: ImportTracker,
        startedAt: Long,
        now: Long,
        source: SourceEntity,
        downloadMs: Long,
        existingChannels: HashMap<String, ChannelRow>,
        existingMovies: HashMap<String, ContentRow>,
        existingSeries: HashMap<String, ContentRow>,
        initialPeakHeapMb: Long
    ): ClassifyResult {
        // Counters and timings are shared by reference with the batch handler and flushBatches.
        val peakHeapMb = Ref.LongRef()
        peakHeapMb.element = initialPeakHeapMb
        val classifyMs = Ref.LongRef()
        val encodeMs = Ref.LongRef()
        val dbMs = Ref.LongRef()
        val parseMs = Ref.LongRef()
        val classifier = ImportClassifier()
        val duplicates = Ref.IntRef()
        val added = Ref.IntRef()
        val updated = Ref.IntRef()
        val unchanged = Ref.IntRef()
        val metaAccumulator = MetaAccumulator()
        val groups = LinkedHashMap<String, MutableList<PlaylistEntry>>()
        val rowStamps = HashMap<String, Long>()
        val entryStamps = HashMap<String, Long>()
        val seriesIds = HashMap<String, Long>()
        val seasonCounts = HashMap<String, Int>()

        for (row in contentDao.loadRowStamps(sourceId)) {
            rowStamps[row.key] = row.stamp
        }
        for (row in contentDao.loadEntryStamps(sourceId)) {
            entryStamps[row.key] = row.stamp
        }

        val channelKeys = HashSet<String>()
        val movieKeys = HashSet<String>()
        val seriesKeys = HashSet<String>()
        val seenKeys = HashSet<String>()
        val groupRows = ArrayList<PlaylistEntry>()
        val channelInserts = ArrayList<PlaylistEntry>()
        val movieInserts = ArrayList<PlaylistEntry>()
        val seriesInserts = ArrayList<PlaylistEntry>()
        val episodeInserts = ArrayList<PlaylistEntry>()
        val channelUpdates = ArrayList<PlaylistEntry>()
        val movieUpdates = ArrayList<PlaylistEntry>()
        val seriesUpdates = ArrayList<PlaylistEntry>()
        val episodeUpdates = ArrayList<PlaylistEntry>()
        val parseStart = System.nanoTime()

        detection.stream.use { input ->
            context.cacheDir
            // coroutineScope returns only after all its children finish, so use cannot close the
            // stream while parsing is still running.
            val parsed = coroutineScope {
                parser.parseInBatches(
                    input,
                    sourceId,
                    1000,
                    accept = { entry ->
                        if (seenKeys.add(entry.key)) {
                            metaAccumulator.add(entry)
                            true
                        } else {
                            duplicates.element++
                            false
                        }
                    },
                    onBatch = { batch ->
                        val batchStart = System.nanoTime()
                        for (entry in batch) {
                            // The LinkedHashMap keeps groups in first-seen order, and every
                            // accepted entry is grouped whatever its kind.
                            groups.getOrPut(entry.group) { ArrayList() }.add(entry)
                            when (classifier.classify(entry)) {
                                ContentKind.LIVE -> {
                                    channelKeys.add(entry.key)
                                    if (existingChannels.containsKey(entry.key)) {
                                        updated.element++
                                        channelUpdates.add(entry)
                                    } else {
                                        added.element++
                                        channelInserts.add(entry)
                                    }
                                }
                                ContentKind.MOVIE -> {
                                    movieKeys.add(entry.key)
                                    if (existingMovies.containsKey(entry.key)) {
                                        updated.element++
                                        movieUpdates.add(entry)
                                    } else {
                                        added.element++
                                        movieInserts.add(entry)
                                    }
                                }
                                ContentKind.SERIES -> {
                                    seriesKeys.add(entry.key)
                                    // This counts series entries per group, not distinct seasons.
                                    seasonCounts.merge(entry.group, 1, Int::plus)
                                    if (existingSeries.containsKey(entry.key)) {
                                        updated.element++
                                        seriesUpdates.add(entry)
                                    } else {
                                        added.element++
                                        seriesInserts.add(entry)
                                    }
                                }
                            }
                        }
                        classifyMs.element += (System.nanoTime() - batchStart) / 1_000_000
                    }
                )
            }
            parseMs.element = parsed.elapsedMs
        }

        flushBatches(
            channelInserts, movieInserts, seriesInserts, episodeInserts, channelUpdates,
            movieUpdates, seriesUpdates, episodeUpdates, dbMs, groupRows, this, encodeMs,
            sourceId, startedAt, peakHeapMb, rowStamps, seriesIds, now, entryStamps
        )

        // Entries the source no longer lists.
        val staleChannels = existingChannels.keys.filter { it !in channelKeys }
        val staleMovies = existingMovies.keys.filter { it !in movieKeys }
        val staleSeries = existingSeries.keys.filter { it !in seriesKeys }
        val deleteStart = System.nanoTime()
        if (staleChannels.isNotEmpty()) {
            // Each delete call gets at most 500 keys, so 1,234 stale channels take calls of 500,
            // 500 and 234.
            for (chunk in staleChannels.chunked(500)) {
                channelRepo.deleteChannels(sourceId, chunk)
            }
            // Store keys for channels are removed once, after all chunks are deleted. Keys with no
            // stored value are skipped.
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
                contentDao.deleteSeries(sourceId, chunk)
                // For series, store keys are removed chunk by chunk, each after its rows are
                // deleted.
                secureStore.removeAll(keys)
            }
        }
        // dbMs gets only the delete time. The prune calls below are not timed.
        dbMs.element += (System.nanoTime() - deleteStart) / 1_000_000
        val removed = staleChannels.size + staleMovies.size + staleSeries.size
        // Pruning runs only after every stale row of every kind has been deleted.
        contentDao.pruneOrphans(sourceId)
        contentDao.pruneEmptyGroups(sourceId)

        val summary = classifier.summary()
        val parsedAny = summary.count > 0
        // PARSE_COMPLETE counts as a success only if at least one entry was classified. CLASSIFY
        // is always marked true.
        ImportTracker.mark(ImportStage.PARSE_COMPLETE, parsedAny, parseMs.element, count = summary.count)
        ImportTracker.mark(
            ImportStage.CLASSIFY, true, classifyMs.element,
            count = summary.count, detail = summary.label
        )
        val (seriesCount, episodeCount, seriesMs) = buildSeries(sourceId, source, summary, now)

        db.channelRepository().saveMeta(
            sourceId,
            MetaAccumulator.merge(metaAccumulator.build(sourceId), channelRepo.loadMeta(sourceId))
        )

        if (staleChannels.isNotEmpty() || staleMovies.isNotEmpty() || staleSeries.isNotEmpty()) {
            // Compaction runs only after something was removed, and any failure is swallowed so it
            // cannot fail the import.
            runCatching { secureStore.compact() }
        }

        val diff = DiffCounts(added.element, updated.element, removed, unchanged.element)
        // This wall time runs from before parsing through flush, deletes, series build and meta
        // save. It is wider than parseMs, which is the parser's own time.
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
}
