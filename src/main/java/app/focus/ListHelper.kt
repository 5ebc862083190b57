/*
 * Runs one queued poster prefetch: it loads the bitmap, then frees its active-request slot and
 * drains the queue so a waiting poster starts.
 */
package app.focus

import android.content.Context
import app.browse.VodBrowseItem
import kotlinx.coroutines.CoroutineScope

/** One prefetch of drainLoadQueue: loads the poster, frees its slot and drains the queue again. */
class ListHelper(
    private val context: Context,
    private val request: PosterRequestKey,
    private val tag: String,
    private val items: List<VodBrowseItem>,
    private val widthPx: Int,
    private val heightPx: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BitmapLoader.instance.loadBitmap(context, request, tag, "", true)
        } finally {
            BitmapLoader.activeRequests.decrementAndGet()
            BitmapLoader.drainLoadQueue(context, items, widthPx, heightPx, tag)
        }
    }
}
