package app.player

import app.db.ChannelEntity
import app.db.SourceEntity

// Steps CatalogViewModel.kt calls on itself but never defines (extension functions of the same package, so its
// unqualified calls reach them). The state steps run on Main, as their callers switch there first.

/** The playlist sources and the active one into the state. */
internal fun CatalogViewModel.applySources(sources: List<SourceEntity>, sourceId: String?) {
    setUiState(uiState.copy(sources = sources, activeSourceId = sourceId))
}

/** The state a rail refresh starts from, stamped with the request counter (a later category request or switch bumps it). */
internal fun CatalogViewModel.snapshotForRefresh(): Pair<CatalogUiState, Long> = uiState to sourceCounter.get()

/** Favourites and recents that the parental prune left, applied while their source is still the active one. */
internal fun CatalogViewModel.applyHistoryState(sourceId: String, favoriteKeys: Set<String>, recents: List<ChannelEntity>, favoriteCount: Int) {
    if (uiState.activeSourceId != sourceId) return
    setUiState(uiState.copy(favoriteKeys = favoriteKeys, recentChannels = recents, favoriteCount = favoriteCount))
}

/** A refreshed category rail and channel page; applied (true) only when no newer request or source switch came in meanwhile. */
@Suppress("UNUSED_PARAMETER")
internal fun CatalogViewModel.applyGroupsAndPage(
    requestStamp: Long, state: CatalogUiState, categories: List<*>, previousCategory: String, selected: String, offset: Int,
    elapsedMs: Long, channels: List<ChannelEntity>, total: Int, version: Any?, sourceId: String,
): Boolean {
    if (sourceCounter.get() != requestStamp || uiState.activeSourceId != sourceId) return false
    setUiState(
        uiState.copy(
            groups = categories, liveCategory = selected, pageOffset = if (previousCategory == selected) offset else 0,
            channels = channels, channelTotal = total, liveBrowseLoading = false,
        )
    )
    return true
}

/** The selected channel is remembered where the constructor reads it back (last_channel_id). */
internal fun CatalogViewModel.persistSelectedChannel(channelId: Long) {
    settingsStore.prefs.edit().putLong("last_channel_id", channelId).apply()
}

/** The channel remembered by persistSelectedChannel, if it is still in the catalogue (the caller checks its source). */
internal suspend fun CatalogViewModel.findLastWatchedChannel(sourceId: String): ChannelEntity? {
    val id = settingsStore.prefs.getLong("last_channel_id", -1L)
    return if (id > 0L) channelStore.getChannel(id) else null
}
