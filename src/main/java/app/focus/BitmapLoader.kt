/*
 * Loads poster bitmaps for browse rows and keeps a process-wide queue of off-screen row indices to
 * prefetch. loadBitmap returns a cached bitmap when BitmapCache has one and otherwise awaits a
 * load already pending for the same key. Failing both, it builds an image request, converts the
 * returned drawable to a bitmap at the requested pixel size, stores the outcome (even null) and
 * reports timings to FocusPerfTracker. drainLoadQueue pops indices from pendingKeys, skips
 * visible, unresolvable or already cached items, and launches a ListHelper block on the IO scope
 * for each remaining one, with activeRequests capping in-flight work at four.
 */
package app.focus

import app.gartatix.ui.buildImageLoader
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import app.browse.VodBrowseItem
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.player.ui.PlayerUtils

class BitmapLoader {

    suspend fun loadBitmap(
        context: Context,
        request: PosterRequestKey,
        tag: String,
        itemId: String,
        isPrefetch: Boolean,
    ): Bitmap? {
        BitmapCache.get(request.key)?.let { return it }

        val key = request.key
        val deferred = gb.JobWrapper(CompletableDeferred<Bitmap?>())
        // A load already running for this key is awaited instead of started again.
        val existing = BitmapCache.pendingRequests.putIfAbsent(key, deferred) as gb.JobWrapper?
        if (existing != null) return existing.await() as Bitmap?
        val t0 = SystemClock.uptimeMillis()
        try {
            if (isPrefetch) FocusPerfTracker.onPrefetchStarted(tag, key)
            val applicationContext = context.applicationContext
            val imageRequest = applicationContext.buildImageLoader(request)
            // Any throw from the fetch becomes null here, so a failed download ends as a null
            // bitmap rather than an exception.
            val result = runCatching {
                f8.a_2.a(applicationContext).b(imageRequest)
            }.getOrNull()
            // Only a result of type p8.o_2 yields a drawable; any other result leaves drawable,
            // and so the bitmap, null.
            val success = result as? p8.o_2
            val drawable = success?.a
            val bitmap = if (drawable != null) {
                runCatching {
                    // The drawable is converted at the request's width and height; a throw during
                    // conversion also gives null.
                    k9.a_2.Z(drawable, request.widthPx, request.heightPx, null)
                }.getOrNull()
            } else {
                null
            }
            val elapsed = SystemClock.uptimeMillis() - t0
            if (bitmap != null) {
                // Only the latest 32 load times are kept.
                synchronized(loadTimes) {
                    loadTimes.add(elapsed)
                    while (loadTimes.size > 32) loadTimes.removeAt(0)
                }
            }
            // The outcome is stored even when it is null.
            BitmapCache.put(key, bitmap)
            // Prefetches always report readiness with a success flag, while foreground loads
            // report only on success, naming the result's c field or UNKNOWN.
            if (isPrefetch) {
                FocusPerfTracker.onPrefetchReady(tag, key, elapsed, bitmap != null)
            } else if (bitmap != null) {
                FocusPerfTracker.onPosterSuccess(tag, itemId, success?.c?.name ?: "UNKNOWN", key)
            }
            return bitmap
        } catch (e: Throwable) {
            // Any Throwable that escapes still stores a null entry for the key before it is
            // rethrown.
            BitmapCache.put(key, null)
            throw e
        }
    }

    companion object {
        /**
         * Launched blocks run on Dispatchers.IO combined with the context from gb.c0_2.c().
         */
        val scope = CoroutineScope(k9.d_2.I(gb.c0_2.c(), Dispatchers.IO))

        val instance = BitmapLoader()
        @JvmField var scrollingForward: Boolean = true
        /**
         * Inclusive visible window; with both at -1 no non-negative index counts as visible.
         */
        @JvmField var visibleStart: Int = -1
        @JvmField var visibleEnd: Int = -1

        val activeRequests = AtomicInteger(0)
        /**
         * Row indices waiting to be prefetched, guarded by synchronizing on the deque itself.
         */
        val pendingKeys = ArrayDeque<Int>()
        val seenKeys = HashSet<Int>()

        val loadTimes = ArrayList<Long>(32)

        fun drainLoadQueue(
            context: Context,
            items: List<VodBrowseItem>,
            renderWidthPx: Int,
            renderHeightPx: Int,
            tag: String,
        ) {
            // Loops until the cap is hit or the queue is empty; skipped indices are dropped, not
            // queued again.
            while (true) {
                // At most four loads run at once.
                if (activeRequests.get() >= 4) return

                val nextIndex = synchronized(pendingKeys) {
                    if (pendingKeys.isEmpty()) return
                    pendingKeys.removeFirst()
                }

                // With visibleStart 3 and visibleEnd 8, index 5 is discarded and index 9 goes on.
                if (visibleStart <= nextIndex && nextIndex <= visibleEnd) continue

                val item = items.getOrNull(nextIndex) ?: continue
                val request = PlayerUtils.buildPosterRequest(renderWidthPx, renderHeightPx, item.posterUrl) ?: continue

                if (BitmapCache.get(request.key) != null) continue

                // The earlier get() check is only a fast exit, and the increment's result decides.
                // If two callers both read 3 and both increment, the second sees 5, undoes its
                // increment and puts its index back at the front so it is tried first next time.
                val activeNow = activeRequests.incrementAndGet()
                if (activeNow > 4) {
                    activeRequests.decrementAndGet()
                    synchronized(pendingKeys) { pendingKeys.addFirst(nextIndex) }
                    return
                }

                scope.launch(
                    block = ListHelper(context, request, tag, items, renderWidthPx, renderHeightPx, null),
                )
            }
        }

        // ImagePrefetcher's names of the queue, its key set and the load times (the same objects), and of drainLoadQueue.
        @JvmField val pendingIndices: ArrayDeque<Int> = pendingKeys
        @JvmField val queuedKeys: HashSet<Int> = seenKeys
        @JvmField val loadTimesMs: ArrayList<Long> = loadTimes

        @JvmStatic
        fun drainQueue(context: Context, items: List<VodBrowseItem>, widthPx: Int, heightPx: Int, tag: String) =
            drainLoadQueue(context, items, widthPx, heightPx, tag)
    }
}
