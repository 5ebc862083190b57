/*
 * Builds media details for UI state: a series overlay assembled from local season rows, provider
 * cache or query, and optional enrichment, plus poster images taken from in-memory caches before
 * falling back to background loading. The series method returns its overlay, while both poster
 * methods publish into Compose MutableState holders that the caller observes. Season counts flow
 * through every overlay path, with a positive provider count preferred over the local row count.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.db.SeriesEntity
import app.db.VodQueryAction
import app.epg.ChannelFlows
import app.focus.BitmapCache
import app.focus.FeatureFlags
import app.focus.FocusPerfTracker
import app.focus.PosterRequestKey
import app.focus.SourceMode
import app.jobs.MediaTaskCoroutine
import app.loader.ImageLoaders
import app.media.PosterSource
import app.sync4.NativeVodMetadataEnricher
import app.sync4.SeriesOverlay
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLoadContinuation {

    /**
     * Loads Series Overlay from cache or initiates enrichment if needed.
     */
    suspend fun loadSeriesOverlay(
        context: Context,
        series: SeriesEntity,
        refreshEnabled: Boolean
    ) : SeriesOverlay {
        val database = GartatixDatabase.getInstance(context)
        // Counts local season rows; any failure in the lookup yields 0, which later paths treat as
        // unknown.
        var seasonCount = runCatching { database.getContentDao().findSeasonsBySeries(series.stableId).size }
            .getOrDefault(0)
            
        var cached = database.getProviderCacheRepository().fetchChannels(
                series.sourceId, "SERIES", series.stableId)
                
        if (cached == null) {
            // On a cache miss the provider is queried only when a numeric provider id exists;
            // otherwise cached stays null.
            val torrentId = NativeVodMetadataEnricher.numericProviderId(series)
            cached = if (torrentId != null) {
                val action = VodQueryAction(series.sourceId, "SERIES", torrentId, 3)
                ChannelFlows.queryMetadata(database.getProviderCacheRepository().providerClient, action, true, false) as app.db.VodMetadataCacheEntity?
            } else null
        }

        // Stale cache entries are ignored.
        if (cached != null && NativeVodMetadataEnricher.isExpired(cached.cachedAt)) {
            cached = null
        }

        // An entry with cast names is returned without enrichment, even when refresh is enabled. A
        // positive provider count replaces the local one, so provider 0 with local 4 gives 4, and
        // both 0 gives null.
        if (cached != null && cached.castNames != null) {
            val summary = NativeVodMetadataEnricher.toSummary(cached)
            val f = cached.seasonCount
            if (f != null && f > 0) seasonCount = f
            return summary.withSeasonCount(if (seasonCount > 0) seasonCount else null)
        }

        val overlay = if (cached != null) NativeVodMetadataEnricher.toSummary(cached)
                  else SeriesOverlay()
        // Prefers a positive cached season count, else the local count; for example, cached 6 and
        // local 2 gives 6.
        val seasonF = if (cached != null && cached.seasonCount != null) {
            if (cached.seasonCount!! > 0) cached.seasonCount!! else seasonCount
        } else seasonCount
        
        val base = overlay.withSeasonCount(if (seasonF > 0) seasonF else if (seasonCount > 0) seasonCount else null)
        // With refresh off, no enrichment call is made and the cache-or-empty overlay is returned.
        if (!refreshEnabled) return base

        val enriched = NativeVodMetadataEnricher.enrichSeries(context, series)
        // If enrichment yields nothing, the earlier base overlay is the result; otherwise a
        // positive enriched count wins over the local one.
        if (enriched != null) {
            val f3 = enriched.seasonCount
            return NativeVodMetadataEnricher.toSummary(enriched)
                .withSeasonCount(if (f3 != null && f3 > 0) f3 else if (seasonCount > 0) seasonCount else null)
        }
        return base
    }

    suspend fun loadPosterBitmap(
        forceRefresh: Boolean,
        bitmapState: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
        key: PosterRequestKey,
        logId: String?,
        url: String?,
        idx: Int,
        context: Context
    ) {
        // Forcing a refresh only clears the bitmap state and returns without loading anything.
        if (forceRefresh) {
            bitmapState.value = null
            return
        }

        val cached = BitmapCache.get(key.key)
        if (cached != null) {
            bitmapState.value = cached
            if (logId != null) {
                val mode = FeatureFlags.getMode()
                if (mode != SourceMode.NATIVE) {
                    val posterPerf = FocusPerfTracker.getState(logId)
                    // Locks the per-log perf state so the hit increment and its log line stay
                    // paired across concurrent callers; this happens only outside NATIVE mode.
                    synchronized(posterPerf) {
                        posterPerf.hits = posterPerf.hits + 1L
                        // Only the first 16 characters of the key are logged.
                        FocusPerfTracker.appendLog(posterPerf, "POSTER_SESSION_HIT index=" + idx + " key=" + key.key.take(16))
                    }
                }
            }
            return
        } 

        if (logId != null) {
            FocusPerfTracker.logPosterMiss(logId, url, key.key, idx)
        }

        // The load with retries runs on the IO dispatcher, and a null result leaves any existing
        // bitmap in place.
        val loaded = withContext(Dispatchers.IO) {
            val coroutine = MediaTaskCoroutine(context, key, logId, url)
            coroutine.runWithRetry(null)
        }

        if (loaded != null) {
            bitmapState.value = loaded
        }
    }

    /**
     * Loads the poster into the state from the cache, or through the image loader, when enabled.
     */
    suspend fun loadCachedPoster(
        enabled: Boolean,
        cachedPoster: MutableState<CachedPoster?>,
        posterUrl: LicenseInfo?,
        width: Int,
        context: Context,
        source: PosterSource?
    ) {
        // Nothing is written unless the loader is enabled and both source and poster info are
        // non-null.
        if (enabled && source != null) {
            val info = posterUrl
            if (info != null) {
                val cachedPosterValue = ImageCache.getCached(info)
                if (cachedPosterValue != null) {
                    cachedPoster.value = cachedPosterValue
                    return
                }

                val posterCache = cachedPoster
                val imageLoader = ImageLoaders.getLoader(context)
                // Whatever the loader returns, null included, replaces the state value.
                val dispatchedPoster = ImageCache.loadDeduplicated(info, width, imageLoader, source)
                posterCache.value = dispatchedPoster
            }
        }
    }
}
