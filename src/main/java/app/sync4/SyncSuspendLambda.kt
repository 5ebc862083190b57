/*
 * Provides suspend helpers for source sync and playback. One stores a BROWSE_PARTIAL lifecycle
 * state on a source after a partial load, feeds the load-progress tracker, logs stage timings and
 * signals the catalog as ready. Another applies secret updates to the source and channel stores
 * under a single key, logging and rethrowing any failure other than cancellation. The last runs a
 * retry countdown through setIntState and channel.g(), stopping the session once three retries are
 * reached and otherwise calling handleRetryResult when the count hits zero.
 */
package app.sync4

import app.db.copy
import app.player.CatalogViewModel
import app.player.handleRetryResult
import app.player.setIntState
import app.db.SourceEntity
import app.importer.PlaylistImporter
import app.log.RedactingLog
import app.retry.RetryAttempts
import androidx.compose.runtime.MutableState
import playback.Media3PlaybackSession
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

// Marks the stored source as BROWSE_PARTIAL and reports the catalog as ready.
internal suspend fun publishPartialBrowse(
    repository: PlaylistImporter,
    sourceName: String,
    onCatalog: (CatalogSnapshot) -> Unit,
    provider: SourceEntity?,
    movieProvider: String?,
    fingerprint: String,
    result: ActionFailure
) {
    LoadProgressTracker.INSTANCE.updateCounts(
        result.liveCount,
        result.movieCount,
        result.seriesCount
    )
    LoadProgressTracker.INSTANCE.reset()
    LoadProgressTracker.INSTANCE.setStage(LoadStage.LOADING_CATALOG)
    // The stored channelCount takes only the live count.
    val baseline = result.liveCount
    // With no stored row nothing is written, but the catalog is still reported ready;
    // publishedGeneration is one past the provider's, for example 4 becomes 5, or 1 when provider
    // is null.
    repository.sourceDao.queryByName(sourceName)?.let { count ->
        repository.sourceDao.replaceCategories(
            count.copy(
                name = movieProvider,
                importComplete = false,
                lastScannedAt = System.currentTimeMillis(),
                channelCount = baseline,
                lifecycleState = "BROWSE_PARTIAL",
                publishedGeneration = ((provider?.publishedGeneration ?: 0L) + 1L),
                loadDurationMs = result.homeMs,
                summary = "browse-partial L${result.liveCount} M${result.movieCount} S${result.seriesCount}",
                warnings = fingerprint,
                originKey = result.itemCount
            )
        )
    }
    ImportSupport.logStage(
        SyncStage.CATALOG_READY,
        true,
        result.homeMs,
        itemCount = result.itemCount,
        phase = "BROWSE_PARTIAL"
    )
    onCatalog(CatalogSnapshot.READY)
    val buf = StringBuilder()
        .append("BrowsePartial live=").append(result.liveMs)
        .append("ms movies=").append(result.moviesMs)
        .append("ms seriesBrowse=").append(result.seriesBrowseMs)
        .append("ms home=").append(result.homeMs)
        .append("ms series=").append(result.seriesCount).toString()
    RedactingLog.i(buf)
}

/**
 * Updates are applied one at a time, so a failure partway leaves the earlier ones applied; the
 * same key serves as both sourceId and internalId.
 */
internal suspend fun migrateCredentials(context: CatalogViewModel, key: String, sourceUpdates: List<String>, channelUpdates: List<String>) {
    try {
        for (u in sourceUpdates) context.channelStore.updateSourceSecret(
        sourceId = key,
        name = u
    )
        for (u in channelUpdates) context.channelStore.updateChannelSecret(
        internalId = key,
        pin = u
    )
    } catch (e: CancellationException) {
        // Cancellation must propagate so the calling coroutine stops. Any other failure is logged
        // by class name only and rethrown so the caller sees the migration did not complete.
        throw e
    } catch (e: Exception) {
        // Only the exception class name is logged, never its message.
        RedactingLog.w("Deferred metadata cleanup: " + e.javaClass.simpleName)
        throw e
    }
}

// Counts down from 8 once per second while playback is enabled, then hands off to handleRetryResult.
internal suspend fun runRetryCountdown(
    context: Media3PlaybackSession, ignored: MutableState<Boolean>, progress: MutableState<Boolean>,
    result: Function1<Any?, Unit>,
    channel: v0.b1_2, ascending: MutableState<Boolean>, createIfMissing: MutableState<Boolean>
) {
    // Nothing happens unless ignored is true.
    if (!ignored.value) return
    // At three or more attempts, progress is set and the session stops without counting down.
    if (RetryAttempts.count >= 3) {
        progress.value = true
        context.stop()
        return
    }
    setIntState(channel, 8)
    // The count drops only on ticks when playbackEnabled is true, so the eight steps take at least
    // eight seconds and wait while playback is disabled.
    while (channel.g() > 0) {
        delay(1000L)
        if (Media3PlaybackSession.playbackEnabled == true) setIntState(channel, channel.g() - 1)
    }
    // ignored and progress are checked again because they can change during the delays.
    if (channel.g() == 0 && ignored.value && !progress.value) {
        handleRetryResult(context, result, ascending, progress, channel, createIfMissing, true)
    }
}
