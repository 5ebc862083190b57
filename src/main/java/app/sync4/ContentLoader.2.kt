package app.sync4

import com.gartatix.player.data.GartatixDatabase
import app.db.ContentDao
import app.playlist.M3uParser
import db.RecoveryDecision
import app.db.SourceMediaMetaEntity
import kotlin.jvm.internal.Ref
import persistence.runInTransaction
import app.db.ChannelRepository
import secret.store.ApiSuccess
import secret.store.SecureStore
import secret.store.UnavailableCredentials
import app.sources.ContentFilter
import app.sources.ContentType

class ContentLoader(
    val database: GartatixDatabase,
    val mediaScanner: SecureStore,
    val api: ChannelRepository,
    val channelSync: EpgStore,
    val cacheStore: M3uParser,
    val cacheStore2: RecoveryDecision,
    val episodeStore: ContentDao,
) {
    companion object {
        private const val FULL_IMPORT_ENCRYPT_BATCH_SIZE = 6000

        @JvmField
        val YEAR_PATTERN = Regex("\\(\\d{4}\\)")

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
            // Empty input returns before timing, leaving every counter unchanged.
            if (names.isEmpty()) return emptyList()

            val encrypted = ArrayList<String?>(names.size)
            val started = System.nanoTime()
            var batchStart = 0
            while (batchStart < names.size) {
                // Batches hold at most 6000 names; e.g. 13000 names give 6000, 6000 and 1000.
                val batchEnd = minOf(batchStart + FULL_IMPORT_ENCRYPT_BATCH_SIZE, names.size)
                val batch = names.subList(batchStart, batchEnd)
                // Count and length are added before the encrypt call, so a batch that then throws
                // is still counted.
                encryptionFailureCount.element += batch.size
                for (name in batch) {
                    encryptionFailureLength.element += name.length.toLong()
                }
                // Missing credentials throw and abort the whole run, discarding batches already
                // encrypted.
                val encryptedBatch = when (val result = mediaScanner.mediaScanner.encrypt(batch.map { Pair(null, it) })) {
                    is ApiSuccess -> result.value
                    is UnavailableCredentials -> throw IllegalStateException("Source credentials unavailable")
                }
                encrypted.addAll(encryptedBatch)
                logStage(SyncStage.ENCRYPT, true, count = batchEnd - batchStart)
                peakHeapMbAfterEncrypt.element = maxOf(peakHeapMbAfterEncrypt.element, usedMemoryMb())
                batchStart = batchEnd
            }
            // Adds to any earlier total rather than replacing it.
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
            pendingSeries: LinkedHashMap<String, SeriesImport>,
            existingSeries: HashMap<String, Any?>,
            syncStartedAtMs: Long,
        ) {
            // Keeps seenKeys order and skips keys with no pending series; with none left, nothing
            // is written or timed.
            val entries = seenKeys.mapNotNull { pendingSeries[it] }
            if (entries.isEmpty()) {
                return
            }
            val writeStart = System.nanoTime()
            // All series rows are written in one transaction.
            runInTransaction(loader.database) {
                loader.persistSeries(entries, existingSeries, seriesKeys, seenKeys, sourceId, syncStartedAtMs, fetchedAtMs)
            }
            seriesWriteTotalMs.element = seriesWriteTotalMs.element + (System.nanoTime() - writeStart) / 1_000_000L
            heapMbAfterSeriesWrite.element = maxOf(heapMbAfterSeriesWrite.element, usedMemoryMb())
            // Readiness is recorded once: if seriesReadyMs is already set, or no series keys exist
            // yet, the call stops after the write.
            if (seriesReadyMs.element != 0L || seriesKeys.isEmpty()) {
                return
            }
            // Measured from fetch start, not write start, so it is comparable with the live and
            // VOD ready times.
            seriesReadyMs.element = (System.nanoTime() - fetchStartedMs) / 1_000_000L
            val browseTypes = ContentFilter.fromMask(existingMeta?.capabilitiesMask ?: 0)
                .let { if (liveCount.element > 0) it.withTypes(ContentType.LIVE) else it }
                .let {
                    if (vodCount.element > 0) it.withTypes(ContentType.MOVIES, ContentType.VOD_PROGRESS)
                    else it
                }
                .withTypes(ContentType.SERIES, ContentType.VOD_PROGRESS)
            val sourceMetaDao = loader.episodeStore
            val baseMeta = existingMeta ?: SourceMediaMetaEntity(
                sourceId = sourceId,
                adapterKind = "M3U",
                capabilitiesMask = browseTypes.toMask(),
            )
            // noveltyBaselineAt keeps its existing value and takes the fetch time only when no
            // metadata existed.
            sourceMetaDao.upsert(
                baseMeta.copy(
                    capabilitiesMask = browseTypes.toMask(),
                    activeMoviesCount = vodCount.element,
                    activeSeriesCount = seriesKeys.size,
                    activeEpisodesCount = 0,
                    lastSeenAt = fetchedAtMs,
                    noveltyBaselineAt = existingMeta?.noveltyBaselineAt ?: fetchedAtMs,
                )
            )
            logStage(SyncStage.SERIES_BROWSE_READY, true, seriesReadyMs.element, count = seriesKeys.size)
            if (liveReadyMs.element > 0L && vodReadyMs.element > 0L) {
                // Home becomes usable at the slowest of the three ready times; e.g. live 1200, VOD
                // 3400 and series 2800 give 3400.
                homeUsableMs.element = maxOf(liveReadyMs.element, maxOf(vodReadyMs.element, seriesReadyMs.element))
                logStage(
                    SyncStage.HOME_USABLE,
                    true,
                    homeUsableMs.element,
                    count = liveCount.element + vodCount.element + seriesKeys.size
                )
            }
            // If home never became usable, the summary reports the series ready time in its place.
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
