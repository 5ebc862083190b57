/*
 * Runs one playback switch in a fixed order. It first records progress for the prior request
 * through LibrarySyncer.runSync, then resets the session and clears the shared states. It then
 * reads the resume offset and resolves the URL on the IO dispatcher before starting the session.
 * pendingItem links successive runs: it holds the last started request and decides whether a
 * progress save happens.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.catalog2.LibrarySyncer
import app.catalog2.MediaKind
import app.config.ConfigCheckCoroutine
import app.log.RedactingLog
import app.playlist.SourceHeaders
import playback.Media3PlaybackSession
import playback.PlaybackProfile
import playback.PlaybackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Switches playback to a new request: saves progress for the previously playing item, resets the player
// state, reads the stored resume offset, resolves the stream URL off-thread and starts playback.
internal class ResumePlaybackJob(
    private val player: Media3PlaybackSession,
    private val context: Context,
    private val request: PlaybackRequest,
    private val pendingItem: MutableState<PlaybackRequest?>,
    private val resolver: LibrarySyncer,
    private val source: MediaKind,
    private val loadingState: MutableState<Boolean>,
    private val queueState: MutableIntState,
    private val mediaHolder: MutableState<PlaybackRequest?>,
    private val hintMedia: MutableState<PlaybackRequest?>,
    private val progressState: MutableIntState,
    private val cacheMap: State<Map<String, Any?>>,
    private val offsetState: MutableIntState,
    private val readyFlag: MutableState<Boolean>,
    private val errorFlag: MutableState<Boolean>,
    private val finishedFlag: MutableState<Boolean>,
    private val positionHolder: MutableLongState,
    private val durationHolder: MutableLongState,
) {
    suspend fun run() {
        // Save progress for the item that was playing before, when it is not the one being started.
        val prevRequest = pendingItem.value
        // A save happens only for a different item: with previous id A and new id B the previous
        // request is kept, while equal ids or no previous request give null.
        val hintRequest = if (prevRequest == null || prevRequest.mediaStableId == request.mediaStableId) null else prevRequest
        if (hintRequest != null) {
            // A previous request without a mediaStableId skips the save entirely.
            hintRequest.mediaStableId?.let { mediaId ->
                val hintPos = player.getCurrentPositionMs()
                // A missing player or a non-positive duration is sent as 0.
                val hp = player.player?.getDuration()?.takeIf { it > 0 } ?: 0L
                // The continuation is handed to runSync, so run either suspends until it is
                // resumed or continues at once with the returned value; the save finishes before
                // the reset below.
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> LibrarySyncer.runSync(
                    resolver,
                    mediaId,
                    hintRequest.sourceId,
                    source,
                    hintPos,
                    hp,
                    hintRequest.title,
                    hintRequest.subtitle,
                    hintRequest.artworkUrl ?: hintRequest.seriesArtworkUrl,
                    hintRequest.seriesStableId,
                    true,
                c) }
            }
        }
        // The reset comes after the save, so the position and duration read above still belong to
        // the previous item.
        player.resetSession()
        setPlaybackFlag(loadingState, true)
        resumePlayback(queueState, mediaHolder, player, hintMedia, progressState, cacheMap, false)
        setIntState(offsetState, -1)
        val firstFlag = false
        readyFlag.value = firstFlag
        errorFlag.value = firstFlag
        mediaHolder.value = null
        hintMedia.value = null
        finishedFlag.value = firstFlag

        val prefs = context.applicationContext.getSharedPreferences("gartatix_product", Context.MODE_PRIVATE)
        val resumeEnabled = prefs.getBoolean("resume_playback", true)
        // The value from ConfigCheckCoroutine must be a Number, otherwise the cast throws.
        val resumePosition = (withContext(Dispatchers.IO) { ConfigCheckCoroutine(resolver, request, resumeEnabled).run() } as Number).toLong()
        positionHolder.longValue = resumePosition
        setCurrentValue(durationHolder, resumePosition)

        // An override URL takes precedence over the secret reference, which
        // BackgroundTaskCoroutine resolves on the IO dispatcher; with neither, the URL is null.
        val url: String? = if (request.streamUrlOverride != null) request.streamUrlOverride else if (request.streamSecretRef != null) withContext(Dispatchers.IO) { BackgroundTaskCoroutine(11, request.streamSecretRef, context, request).run(this) } as String? else null
        // A null or blank URL ends loading and sets readyFlag without starting a session, and
        // pendingItem keeps the earlier request.
        if (url == null || url.isBlank()) {
            setPlaybackFlag(loadingState, false)
            readyFlag.value = true
        } else {
            // Start a few seconds before the resume offset; without an offset playback starts at the beginning.
            val startAt = if (resumePosition <= 0L) 0L else (resumePosition - 3000L).coerceAtLeast(0L)
            // For a resume offset of 10000 ms startAt is 7000; for 2000 ms it is coerced to 0.
            RedactingLog.logInfo(
                "HOTFIX030H launchResume media=" + request.mediaStableId?.let { it.take(8) } + " hint=" + request.startPositionMs + " resolved=" + resumePosition + " startAt=" + startAt + " startOver=" + request.explicitStartOver,
            )
            // Set before starting, so the next run treats this request as the previous item.
            pendingItem.value = request
            player.startSession(PlaybackProfile(url, request.mimeHint, SourceHeaders(null, 7), "VOD", startAt, 80))
            setPlaybackFlag(loadingState, false)
            // With startAt 0 no seek is made and finishedFlag is set; otherwise the player seeks
            // to startAt and durationHolder receives it.
            if (startAt <= 0L) finishedFlag.value = true else {
                player.seekTo(startAt, false)
                setCurrentValue(durationHolder, startAt)
            }
        }
    }
}
