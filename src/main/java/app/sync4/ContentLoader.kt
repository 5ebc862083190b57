package app.sync4

import android.content.Context
import androidx.room.withTransaction
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref
import app.playlist.M3uParser
import secret.store.SecureStore
import app.sources.ContentType
import sources.ContentTypeSet
import app.db.SourceMediaMetaEntity

class ContentLoader(
    private val context: Context,
    private val db: GartatixDatabase,
    private val secureStore: SecureStore,
    private val parser: M3uParser,
    private val cacheStore2: CacheStore2
) {
    private val api = db.sourceDao
    private val episodeStore = db.recentChannelDao
    private val channelSync = db.channelDao

    companion object {
        private val YEAR_PATTERN = "\\(\\d{4}\\)".toRegex()
        /**
         * Case-insensitive whole-word token such as "S01" or "s123".
         */
        private val SEASON_PATTERN = "(?i)\\bS\\d{1,3}\\b".toRegex()

        // Stores the source meta and publishes progress at most once per second, and only when the item count changed.
        private suspend fun reportStats(
            liveCount: Ref.IntRef, movieCount: Ref.IntRef, seenKeys: HashSet<String>, lastCount: Ref.IntRef,
            lastTime: Ref.LongRef, timeMs: Ref.LongRef, streamRenewal: Long,
            meta: SourceMediaMetaEntity?, loader: ContentLoader, sourceId: String, now: Long,
            elapsedA: Ref.LongRef, elapsedB: Ref.LongRef, elapsedC: Ref.LongRef, stats: StageCounters
        ) {
            // Series count as distinct keys, so many episodes under one key add one.
            val totalItems = liveCount.element + movieCount.element + seenKeys.size
            val nanoTime = System.nanoTime()
            // Nothing is stored or published while no item is counted yet or the total hasn't
            // moved since the last report.
            if (totalItems == 0 || totalItems == lastCount.element) return
            // After the first report, further reports wait at least one second (1_000_000_000 ns);
            // the very first one, with lastCount still 0, goes out at once.
            if (lastCount.element > 0 && nanoTime - lastTime.element < 1_000_000_000L) return

            lastCount.element = totalItems
            lastTime.element = nanoTime
            // Set only once: milliseconds from streamRenewal to the first report that passed the
            // checks above.
            if (timeMs.element == 0L) timeMs.element = (nanoTime - streamRenewal) / 1_000_000

            // Capabilities start from the stored mask and are only ever added to, so a type seen
            // earlier is kept.
            var caps = ContentTypeSet.fromMask(meta?.capabilitiesMask ?: 0)
            if (liveCount.element > 0) caps = caps.add(ContentType.LIVE)
            if (movieCount.element > 0) caps = caps.add(ContentType.MOVIES, ContentType.VOD_PROGRESS)
            if (seenKeys.isNotEmpty()) caps = caps.add(ContentType.SERIES, ContentType.VOD_PROGRESS)
            // An existing meta row keeps its noveltyBaselineAt; a new row takes now as its
            // baseline.
            loader.channelSync.replaceSchedule(
                (meta ?: SourceMediaMetaEntity(sourceId, "M3U", caps.toMask())).copy(
                    capabilitiesMask = caps.toMask(),
                    cachedMovieCount = movieCount.element,
                    cachedEpisodeCount = seenKeys.size,
                    postImportAt = now,
                    noveltyBaselineAt = meta?.noveltyBaselineAt ?: now
                )
            )

            val a3 = ActionFailure(
                sourceId, liveCount.element, movieCount.element, seenKeys.size,
                elapsedA.element, elapsedB.element, elapsedC.element, timeMs.element, stats.snapshot(), totalItems
            )
            loader.cacheStore2.reportProgress(a3)
        }
        private suspend fun syncLiveChannels(
            entries: ArrayList<RawEntry>, liveCount: Ref.IntRef, loader: ContentLoader,
            elapsedTotal: Ref.LongRef, firstTimeMs: Ref.LongRef, streamRenewal: Long,
            peakMemoryMb: Ref.LongRef, pending: Ref.IntRef, fetchTotal: Ref.LongRef,
            fetchElapsed: Ref.LongRef, sourceId: String
        ) {
            if (entries.isEmpty()) return
            liveCount.element += entries.size

            val urls = entries.mapTo(ArrayList(entries.size)) { it.url }
            val existing = fetchInBatches(pending, fetchTotal, loader, peakMemoryMb, fetchElapsed, urls)
            val elapsedStart = System.nanoTime()
            loader.db.withTransaction(EntryBatchWriter(entries, sourceId, existing, loader))
            elapsedTotal.element += (System.nanoTime() - elapsedStart) / 1_000_000
            // Emptied so the caller can refill the same list for the next batch.
            entries.clear()

            // Only the first batch written for this run records its time and logs LIVE_CORE_READY.
            if (firstTimeMs.element == 0L) {
                firstTimeMs.element = (System.nanoTime() - streamRenewal) / 1_000_000
                logStage(SyncStage.LIVE_CORE_READY, true, firstTimeMs.element, total = liveCount.element)
            }

            // Sampled after each written batch, so the peak reflects memory once the write has
            // finished.
            peakMemoryMb.element = maxOf(peakMemoryMb.element, usedMemoryMb())
        }

        private suspend fun syncMovieItems(
            entries: ArrayList<ApplyTask>, movieCount: Ref.IntRef, loader: ContentLoader,
            elapsedTotal: Ref.LongRef, firstTimeMs: Ref.LongRef, streamRenewal: Long,
            peakMemoryMb: Ref.LongRef, pending: Ref.IntRef, fetchTotal: Ref.LongRef,
            fetchElapsed: Ref.LongRef, sourceId: String, pendingGeneration: Long, now: Long
        ) {
            if (entries.isEmpty()) return
            movieCount.element += entries.size

            val urls = entries.mapTo(ArrayList(entries.size)) { it.url }
            val existing = fetchInBatches(pending, fetchTotal, loader, peakMemoryMb, fetchElapsed, urls)
            val elapsedStart = System.nanoTime()
            loader.db.withTransaction(ChunkedInsert(entries, sourceId, existing, pendingGeneration, now, loader))
            elapsedTotal.element += (System.nanoTime() - elapsedStart) / 1_000_000
            entries.clear()

            if (firstTimeMs.element == 0L) {
                firstTimeMs.element = (System.nanoTime() - streamRenewal) / 1_000_000
                logStage(SyncStage.MOVIES_CORE_READY, true, firstTimeMs.element, total = movieCount.element)
            }

            peakMemoryMb.element = maxOf(peakMemoryMb.element, usedMemoryMb())
        }

        /**
         * Any failure reads as 0 MB; e.g. 52_428_800 used bytes give 50.
         */
        private fun usedMemoryMb(): Long {
            return try {
                val runtime = Runtime.getRuntime()
                (runtime.totalMemory() - runtime.freeMemory()) / (1024L * 1024L)
            } catch (_: Throwable) {
                0L
            }
        }
    }
}
