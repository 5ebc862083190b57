/*
 * Syncs one batch of live channels for a source and generation through the repository and folds
 * the result into shared counters. It records each channel's category in entries and sets
 * totalCount to the number of distinct stream ids seen so far. It also adds the elapsed time,
 * reports the counts to LoadProgressTracker, and yields so that other coroutines can run between
 * batches.
 */
package app.catalog2

import app.sync3.ChannelSyncRepository
import app.sync4.LoadProgressTracker
import app.sync4.ParsedChannelRow
import app.sync5.XtreamCatalogSync
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.yield

class StatsUpdater(
    private val source: ChannelSyncRepository,
    private val sourceId: String,
    private val generation: Long,
    private val settings: XtreamCatalogSync,
    private val addedCount: Ref.IntRef,
    private val updatedCount: Ref.IntRef,
    private val skippedCount: Ref.IntRef,
    private val totalCount: Ref.IntRef,
    private val entries: HashMap<Any, Any>,
    private val elapsedMillis: Ref.LongRef,
    private val staleCount: Ref.IntRef,
    private val changedCount: Ref.IntRef,
) {
    suspend operator fun invoke(channels: List<ParsedChannelRow>) {
        val started = System.nanoTime()

        // The membership write is requested only when settings.liveMembershipSkip is false.
        val result = source.syncLiveChannels(
            sourceId,
            channels,
            generation,
            !settings.liveMembershipSkip
        )

        addedCount.element += result.unchanged
        updatedCount.element += result.written
        skippedCount.element += result.memberships

        for (channel in channels) {
            entries[channel.nativeStreamId] = channel.nativeCategoryId
        }

        totalCount.element = entries.size
        // Integer division truncates, so 2,499,999 ns adds 2 ms.
        elapsedMillis.element += (System.nanoTime() - started) / 1_000_000L

        LoadProgressTracker.instance.updateCounts(
            totalCount.element,
            staleCount.element,
            changedCount.element
        )
        if (totalCount.element > 0) {
            LoadProgressTracker.instance.reset()
        }

        yield()
    }
}
