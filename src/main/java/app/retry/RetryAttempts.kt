package app.retry

import playback.Media3PlaybackSession

/** The playback's retries so far: the foreground session's retry count (reset when it reaches the ready state). */
object RetryAttempts {
    val count: Int get() = Media3PlaybackSession.foregroundSession.get()?.retryCount ?: 0
}
