/*
 * Routes a live-channel search target into the catalogue: a locked job moves the target channel to
 * the front of the visible list and marks it pending, unless its group is parental-blocked.
 * Another helper stores the target as the last channel, source and category. LiveTargetRouteTask
 * picks by kind between that routing job and a state refresh that logs a revision.
 */
package app.player

import app.log.RedactingLog
import app.parental2.ParentalControls
import app.search.SearchLiveTarget
import app.sync4.LockedRunner

suspend fun CatalogViewModel.searchLiveTargetRoute(targetId: Long) {
    val visible = currentState().channels
    // Nothing happens when the channel is already visible; otherwise it is loaded by id, and a
    // missing row ends the call.
    if (visible.any { it.internalId == targetId }) return
    val selected = catalogRepository.getChannelRowById(targetId) ?: return
    val group = selected.groupTitle
    val parental = ParentalControls.getInstance(getApplication())
    if (!group.isNullOrBlank() && parental.isCategoryBlocked(group)) {
        RedactingLog.logInfo("SearchLiveTarget withheld (parental lock)")
        // A blocked group also drops the pending search target, so nothing gets selected.
        SearchLiveTarget.pending = null
        return
    }
    val targeted = listOf(selected)
    // State is read again here; e.g. with [A, B] visible and target X, the list becomes [X, A, B].
    val remaining = currentState().channels.filter { it.internalId != selected.internalId }
    setState(currentState().copy(channels = targeted + remaining))
    setPendingChannel(targetId)
}

suspend fun CatalogViewModel.logLiveRouteObserved(rev: Long) {
    refreshState()
    bumpStateVersion()
    RedactingLog.logInfo(
        "HOTFIX031B4A UI_GENERATION_OBSERVED rev=$rev ROUTE_CHANGE_REQUIRED=NO",
    )
}

suspend fun CatalogViewModel.runLiveRouteLocked(targetId: Long): Any? =
    LockedRunner.runLocked { searchLiveTargetRoute(targetId) }

suspend fun CatalogViewModel.applyLiveTargetPreferences(targetId: Long) {
    val preferences = settingsStore
    val channel = catalogRepository.getChannelRowById(targetId) ?: return
    val group = channel.groupTitle
    val parental = ParentalControls.getInstance(getApplication())
    if (group.isNullOrBlank() || !parental.isCategoryBlocked(group)) {
        preferences.lastChannelId = targetId
        preferences.prefs.edit().putString("last_channel_stable", channel.stableId).apply()
        preferences.lastSourceId = channel.sourceId
        // The pseudo-groups for all, favourites and recent are never stored as the last category.
        if (!group.isNullOrBlank() && group !in setOf("__all__", "__favorites__", "__recent__")) {
            preferences.lastCategory = group
        }
    }
}

/** The live route's jobs as PlaybackWatcher launches them: kind 1 logs an observed catalogue generation, any other kind brings a search target into the list. */
class LiveTargetRouteTask(private val viewModel: CatalogViewModel, private val value: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
                          private val kind: Int) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (LiveTargetRouteTask::run as Function2<LiveTargetRouteTask, kotlin.coroutines.Continuation<Any?>, Any?>)(this, completion)

    /**
     * Kind 1 treats value as a revision number; any other kind treats it as a channel id and
     * routes it under LockedRunner.
     */
    suspend fun run(): Any? = if (kind == 1) viewModel.logLiveRouteObserved(value) else viewModel.runLiveRouteLocked(value)
}
