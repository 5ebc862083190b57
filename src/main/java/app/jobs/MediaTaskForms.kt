package app.jobs

import android.content.Context
import android.graphics.Bitmap
import app.db.MovieEntity
import app.db.VodMetadataCacheEntity
import app.focus.BitmapLoader
import app.focus.PosterRequestKey
import app.sync4.NativeVodMetadataEnricher
import app.sync4.SeriesOverlay
import com.gartatix.player.data.GartatixDatabase

/**
 * The app's forms of MediaTaskCoroutine (MediaTaskCoroutine.kt itself stays out of the build, see README): kind 3, a
 * film's provider details (third the Context, fourth the MovieEntity) as the film overlay loads them, and the poster load
 * MediaLoadContinuation creates (its bitmap through BitmapLoader, which shares one load per key and caches it).
 */
class MediaTaskCoroutine(
    private val kind: Int,
    private val label: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    constructor(context: Context, key: PosterRequestKey, logId: String?, url: String?) : this(-1, 0, context, key, logId, url)

    suspend fun invokeSuspend(): Any? {
        if (kind != 3) throw IllegalArgumentException("MediaTaskCoroutine kind $kind is a library lambda")
        val context = third as Context
        val item = fourth as MovieEntity
        val database = GartatixDatabase.getInstance(context)
        var cached: VodMetadataCacheEntity? = database.getVodDao().find(item.sourceId, "MOVIE", item.stableId)
        // When the stable id misses, the provider's content id is tried. With none there is no cached entry.
        if (cached == null) {
            val lookupKey = NativeVodMetadataEnricher.firstCandidateId(context, item)
            cached = if (lookupKey == null) null else database.getVodDao().findByProviderContentId(item.sourceId, "MOVIE", lookupKey)
        }
        // Expired entries are dropped before the completeness check, so they are never returned, not even as a fallback.
        if (cached != null && NativeVodMetadataEnricher.isStale(cached.fetchedAt)) {
            cached = null
        }
        if (cached != null && cached.castNames != null) {
            return NativeVodMetadataEnricher.toSummary(cached)
        }
        val fetched = NativeVodMetadataEnricher.enrichMovie(context, item)
        return when {
            fetched != null -> NativeVodMetadataEnricher.toSummary(fetched)
            // Only when the fetch fails: the unexpired entry, though it is incomplete.
            cached != null -> NativeVodMetadataEnricher.toSummary(cached)
            else -> SeriesOverlay()
        }
    }

    /** Each call runs on a fresh copy, so this instance can be invoked again. */
    suspend operator fun invoke(receiver: Any?): Any? = MediaTaskCoroutine(kind, label, first, second, third, fourth).invokeSuspend()

    suspend fun runWithRetry(receiver: Any?): Bitmap? =
        BitmapLoader.instance.loadBitmap(first as Context, second as PosterRequestKey, third as String? ?: "", fourth as String? ?: "", false)
}
