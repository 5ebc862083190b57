package app.jobs

import android.content.Context
import android.graphics.Bitmap
import app.focus.BitmapLoader
import app.focus.PosterRequestKey

/**
 * The form of MediaTaskCoroutine that MediaLoadContinuation creates (MediaTaskCoroutine.kt itself stays out of the build,
 * see README): the poster's bitmap through BitmapLoader, which shares one load per key and caches it; null when it fails.
 */
class MediaTaskCoroutine(
    private val context: Context,
    private val key: PosterRequestKey,
    private val logId: String?,
    private val url: String?,
) {
    suspend fun runWithRetry(receiver: Any?): Bitmap? =
        BitmapLoader.instance.loadBitmap(context, key, logId ?: "", url ?: "", false)
}
