/*
 * Fills Compose playback state for a requested item. For a handoff it only copies an already
 * resolved source. Otherwise a resolved request either reuses the live session, when the requested
 * mode and LiveSessionManager both choose same-session handoff, or resolves a media profile and
 * prepares the channel. Every prepared path ends by setting loadingState through setVisibleState.
 * A request that is not resolved clears item and title unless the mode is same-session handoff.
 */
package app.player

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.log.RedactingLog
import playback.HandoffMode
import playback.LiveSessionManager
import playback.MediaSourceResolver
import app.sources.PlaybackItem
import app.sources.ResolvedPlaybackSource
import app.sources.ResolvedResult

class PlaybackPrepareTask(
    private val fromHandoff: Boolean,
    private val request: PlaybackItem,
    private val handoffMode: HandoffMode,
    private val logEnabled: Boolean,
    private val context: Context,
    private val itemState: MutableState<ResolvedPlaybackSource?>,
    private val urlState: MutableState<String?>,
    private val loadingState: MutableState<Boolean?>,
    private val profileState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        if (fromHandoff) {
            // If the request is not a ResolvedResult, itemState becomes null, and that also makes
            // urlState null.
            itemState.value = (request as? ResolvedResult)?.resolved
            val itemState2 = itemState.value
            urlState.value = if (itemState2 != null) {
                val channel = itemState2.channel
                channel?.name
            } else {
                null
            }
            setVisibleState(loadingState, true)
            return
        }
        if (request is ResolvedResult) {
            // urlState holds the channel name here, not the stream URL.
            urlState.value = request.resolved.channel.name
            val resolved = request.resolved
            itemState.value = resolved
            val internalId = resolved.channel.internalId
            // Both checks must pass: the configured mode and the session manager's own decision
            // for this channel id. In that case the channel id is only recorded and nothing is
            // prepared.
            if (handoffMode == HandoffMode.SAME_SESSION_HANDOFF && LiveSessionManager.decideHandoff(internalId) == HandoffMode.SAME_SESSION_HANDOFF) {
                LiveSessionManager.channelId = internalId
                RedactingLog.logInfo("ORDER031B4-PERF02 MEDIA_REPREPARES_FULLSCREEN=0 SAME_SESSION_HANDOFF")
                setVisibleState(loadingState, true)
                return
            }
            val streamUrl = request.resolved.streamUrl
            val containerExtension = request.resolved.channel.containerExtension
            val profile = MediaSourceResolver.resolveSimple(streamUrl, containerExtension)
            profileState.value = profile.mimeHint
            // Logs when logEnabled is set or when the platform log level for this tag allows INFO.
            // The stream URL is passed through redactUrl before it is logged.
            if (logEnabled || Log.isLoggable("Gartatix", Log.INFO)) {
                RedactingLog.logInfo("Playback profile class=" + profile.sourceClassification + " mimeHint=" + profile.mimeHint + " url=" + RedactingLog.redactUrl(streamUrl))
            }
            LiveSessionManager.INSTANCE.prepareChannel(context, profile, internalId)
            setVisibleState(loadingState, true)
            return
        }
        // Only requests that are not a ResolvedResult reach this point. loadingState is left
        // unchanged here.
        if (handoffMode != HandoffMode.SAME_SESSION_HANDOFF) {
            itemState.value = null
            urlState.value = null
        }
    }
}
