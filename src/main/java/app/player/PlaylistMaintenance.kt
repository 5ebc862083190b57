/*
 * Runs one view-model maintenance job chosen by variant. The jobs are loading a page, a source or
 * details, listing the visible supported sources, applying a pending channel request, or handing
 * each app event to the view model. Only variant 2 returns a value, the filtered source list;
 * every other branch returns Unit.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.db.SourceTypes
import app.events.AppEvents
import app.search.ChannelRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlaylistMaintenance(
    private val variant: Int,
    private val state: CatalogViewModel
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Any {
        when (variant) {
            0 -> state.loadPage()
            1 -> state.loadSource()
            2 -> {
                return state.sourceDao.getAll().filter { s ->
                    SourceTypes.isSupported(s.type) && !state.configPreferences.isHidden(s.id)
                }
            }

            3 -> state.loadDetails()
            4 -> {
                // Apply the pending channel request once its source is the selected one
                val activeChannel = ChannelRecord.active ?: return Unit
                // A request for another source waits until that source is selected.
                if (state.getUiState().selectedSourceId != activeChannel.sourceId) return Unit
                val categoryIds = state.getUiState().categories.map { it.id }
                // Without loaded categories, a specific category cannot be checked, so the request
                // waits.
                if (categoryIds.isEmpty() && !activeChannel.categoryId.isNullOrBlank()) return Unit
                val requested = activeChannel.categoryId?.takeIf { !it.isBlank() } ?: "__all__"
                // Example: "news" with categories [news, sport] selects news, "kids" falls back to
                // __all__, and the three special ids pass unchecked.
                val selected = if (
                    requested == "__all__" || requested == "__favorites__" || requested == "__recent__" ||
                    categoryIds.any { it == requested }
                ) requested else "__all__"
                if (state.getUiState().selectedCategoryId != selected) {
                    // The record stays set, so a later run can look for the channel in the new
                    // category.
                    state.selectCategory(selected) { }
                } else if (state.getUiState().channels.any { it.internalId == activeChannel.internalId }) {
                    // Clearing the record keeps later runs from applying it again.
                    ChannelRecord.active = null
                    state.setPendingChannel(activeChannel.internalId)
                    state.focusChannel(activeChannel.internalId)
                } else {
                    val channelId = activeChannel.internalId
                    // Loading continues in the view model's scope, outside this coroutine, and the
                    // record stays set for a later run.
                    state.viewModelScope.launch { state.loadUntilChannel(channelId) }
                    delay(40)
                }
            }

            else -> AppEvents.events.collect { state.onAppEvent(it) }
        }
        return Unit
    }
}
