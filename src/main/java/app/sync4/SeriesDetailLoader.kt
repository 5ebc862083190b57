package app.sync4

import android.content.Context
import app.db.MediaCatalogQuery
import app.db.SeriesEntity
import app.db.VodMetadataCacheEntity
import app.db.VodQueryAction
import app.epg.ChannelFlows
import app.log.RedactingLog
import app.sync5.ImportDetailClient
import app.sync5.RecoveryOutcome
import com.gartatix.player.data.GartatixDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import secret.store.SecureStore

/**
 * Loads the season and episode detail of one series. A mutex keyed by
 * `"$sourceId:$seriesId"` keeps two loads of the same series from running at once.
 *
 * Returns early when seasons are already stored, or when a metadata cache entry
 * with a season count of zero is less than 24 h old.
 */
internal suspend fun loadSeriesDetail(
    databaseProvider: GartatixDatabase,
    series: SeriesEntity,
    syncContext: Context,
): LoadOutcome {
    // Already loaded: seasons stored and a positive count for this series.
    val seedSeasons = databaseProvider.seriesSeasonDao().listForSeries(series.stableId)
    if (seedSeasons.isNotEmpty() && databaseProvider.seriesSeasonDao().countForSource(series.seriesRowId) > 0) {
        return LoadOutcome.AlreadyLoaded
    }

    val seriesId = series.externalSourceId.trim()
    // A blank id fails before any lock is taken.
    if (seriesId.isBlank()) {
        return LoadOutcome.Failed
    }
    // The source id is part of the key, so equal series ids from different sources do not share a
    // lock.
    val mutexKey = "${series.sourceId}:$seriesId"
    val mutex = CacheRegistry.entries.getOrPut(mutexKey) { Mutex() } as Mutex
    mutex.lock()
    try {
        // Re-check cache-hit inside the lock.
        val seedSeasonsLocked = databaseProvider.seriesSeasonDao().listForSeries(series.stableId)
        // Checked again because another load of the same series may have finished while this one
        // waited for the lock.
        if (seedSeasonsLocked.isNotEmpty() && databaseProvider.seriesSeasonDao().countForSource(series.seriesRowId) > 0) {
            return LoadOutcome.AlreadyLoaded
        }
        val metadataClient = databaseProvider.vodMetadataDao()
        val cache = ChannelFlows.executeQuery(
            metadataClient.db,
            VodQueryAction(series.sourceId, "SERIES", seriesId, 3),
            true,
            false,
        ) as VodMetadataCacheEntity?
        // A fresh cache entry with no seasons: nothing to fetch.
        if (cache != null && cache.seasonCount == 0 &&
            System.currentTimeMillis() - cache.fetchedAt < 24 * 60L * 60L * 1000L) {
            // The window is 86,400,000 ms: an empty entry fetched 23 h ago returns here, one
            // fetched 25 h ago is fetched again.
            return LoadOutcome.Cancelled
        }

        // Live fetch.
        val source = databaseProvider.sourceDao().queryByName(series.sourceId)
            ?: return LoadOutcome.Skipped
        val result = ImportDetailClient.importSeries(
            series = series,
            seriesId = seriesId,
            database = databaseProvider,
            secretStore = SecureStore(syncContext, databaseProvider, 2),
            version = source.activeGeneration,
            displayName = source.displayName,
        )
        // Only Success goes on to counting; every other result maps to the outcome of the same
        // name.
        when (result) {
            RecoveryOutcome.RECOVERED, RecoveryOutcome.EMPTY -> Unit
            RecoveryOutcome.NO_ID -> return LoadOutcome.Skipped
            RecoveryOutcome.FAILED -> return LoadOutcome.Failed
        }

        // Count the stored seasons and their episodes.
        val seasons = databaseProvider.seriesSeasonDao().listForSeries(series.stableId)
        val episodeCount = seasons.sumOf { season ->
            (ChannelFlows.executeQuery(
                databaseProvider.seriesSeasonDao().db,
                MediaCatalogQuery(season.seasonNumber, 5, series.stableId),
                true,
                false,
            ) as List<*>).size
        }
        return HierarchyReady(seasons.size, episodeCount)
    } catch (cancel: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being caught below and reported
        // as Skipped.
        throw cancel
    } catch (fail: Throwable) {
        RedactingLog.logWarning("SeriesOnDemandDetailLoader fail: ${fail.javaClass.simpleName}")
        // Other errors are logged by class name only and reported as Skipped, not Failed.
        return LoadOutcome.Skipped
    } finally {
        // The map entry is dropped before unlocking, so a later caller for this key gets a new
        // Mutex from getOrPut.
        CacheRegistry.entries.remove(mutexKey)
        mutex.unlock()
    }
}
