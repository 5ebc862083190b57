/*
 * Restores live preview playback of the last selected channel, unless that channel is already
 * playing, cannot be found, is in a blocked category, or the app is unconfigured without sticky
 * playback. Each run bumps a shared generation counter before the suspending detail load. Only the
 * newest run whose channel still matches the selection writes its results back into the shared
 * states.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.db.ChannelEntity
import app.parental2.ParentalControls
import playback.LiveSessionManager
import playback.PlaybackLog
import app.sources.PlaybackItem
import app.sources.ResolvedResult

class LivePreviewRestoreJob(
    private val viewModel: CatalogViewModel,
    private val parentalControls: ParentalControls,
    private val currentSessionIdState: MutableState<ChannelEntity?>,
    private val successfulSessionState: MutableState<PlaybackItem?>,
    private val stickyPlaybackState: MutableState<Boolean>,
    private val sessionGenerationState: MutableState<Long>
) {
    suspend fun run(): Unit {
        val sourceId = viewModel.uiState().lastSourceId ?: return
        val current = currentSessionIdState.value
        // The restore is skipped only when all four checks hold: same channel stored, a resolved
        // result, and the session manager actively playing that channel.
        if (current != null && current.internalId == sourceId
            && successfulSessionState.value is ResolvedResult
            && LiveSessionManager.channelId == sourceId
            && LiveSessionManager.isPlaybackActive()
        ) {
            return
        }

        // Looks in the in-memory channel list first, then the database, and stops quietly if
        // neither has the id.
        val channel = viewModel.uiState().channelStore.firstOrNull { it.internalId == sourceId }
            ?: viewModel.database.getChannelById(sourceId)
            ?: return

        val category = channel.groupTitle
        // && binds tighter than ||: stop when the group is a blocked category, or when unconfigured
        // without sticky playback.
        if (category != null && !category.isBlank() && parentalControls.isCategoryBlocked(category)
            || !viewModel.uiState().configured && !stickyPlaybackState.value
        ) {
            return
        }

        // Example: with the counter at 5 this run takes 6. If another run starts during the load
        // it takes 7, so the check below sees 6 != 7 and drops this result.
        sessionGenerationState.value = sessionGenerationState.value + 1L
        val generation = sessionGenerationState.value
        PlaybackLog.clearSession("LIVE_PREVIEW_RESTORE")
        val resolved = viewModel.loadChannelDetails(channel.internalId)
        // Only apply the result if no newer restore started and the selection is unchanged.
        if (generation == sessionGenerationState.value
            && channel.internalId == viewModel.uiState().lastSourceId
        ) {
            currentSessionIdState.value = channel
            successfulSessionState.value = resolved
            // A non-resolved result is still stored, but only a resolved one selects the channel.
            if (resolved is ResolvedResult) {
                viewModel.onChannelSelected(channel)
            }
        }
    }
}
