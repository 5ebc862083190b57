package app.player

import app.db.ChannelEntity
import app.metadata.ResolvedMetadata
import app.sync4.ImportMetrics
import app.sync4.ImportPhase
import playback.PlaybackRequest

// The Kotlin forms of CatalogUiState (a Java class): the names CatalogViewModel.kt and the other Kotlin
// callers write (activeSourceId = selectedSourceId, selectedCategory = liveCategory, isLoading =
// liveBrowseLoading, categories = groups, pendingCategory = pendingLiveCategory, importStatus =
// importPhase, firstRunDone = firstRunCompleted, autoPlayLast = autoPlayLastChannel, currentChannelId =
// selectedChannelId, playbackRequest = pendingVodRequest), and copy with named arguments. An alias
// argument wins over its field's name; the view-model state the constructor lacks is carried.
// A list's activation (SourceListRefresher) writes selectedChannel = selectedChannelId, selectedCategoryId =
// liveCategory, visibleChannelCount = channelTotal, focusedIndex = pageOffset, scrollOffset = restoredScrollHint,
// playingChannel = playingMedia; statusMessage is reloadMessage (an explicit reloadMessage wins). The state holds no
// more-channels flag (the page has more while channels.size < channelTotal) and no programme now: hasMoreChannels and
// epgNow store nothing.

val CatalogUiState.activeSourceId: String? get() = selectedSourceId
val CatalogUiState.selectedCategory: String get() = liveCategory
val CatalogUiState.isLoading: Boolean get() = liveBrowseLoading
@Suppress("UNCHECKED_CAST")
val CatalogUiState.categories: List<app.db.CategoryEntity> get() = groups as List<app.db.CategoryEntity>
val CatalogUiState.pendingCategory: String? get() = pendingLiveCategory
val CatalogUiState.importStatus: ImportPhase get() = importPhase
val CatalogUiState.firstRunDone: Boolean get() = firstRunCompleted
val CatalogUiState.autoPlayLast: Boolean get() = autoPlayLastChannel

// ChannelEntity as CatalogViewModel.kt names it (the other Kotlin callers write internalId, groupTitle, stableChannelKey).
val ChannelEntity.id: Long get() = internalId
val ChannelEntity.group: String? get() = groupTitle
val ChannelEntity.key: String get() = stableChannelKey

fun CatalogUiState.copy(
    sources: List<*> = this.sources,
    selectedSourceId: String? = this.selectedSourceId,
    activeSourceId: String? = selectedSourceId,
    channels: List<Any?> = this.channels,
    groups: List<*> = this.groups,
    categories: List<Any?> = groups,
    selectedGroup: String? = this.selectedGroup,
    liveCategory: String = this.liveCategory,
    selectedCategory: String = liveCategory,
    searchQuery: String = this.searchQuery,
    channelTotal: Int = this.channelTotal,
    liveBrowseLoading: Boolean = this.liveBrowseLoading,
    isLoading: Boolean = liveBrowseLoading,
    pendingLiveCategory: String? = this.pendingLiveCategory,
    pendingCategory: String? = pendingLiveCategory,
    allChannelsCount: Int = this.allChannelsCount,
    pageOffset: Int = this.pageOffset,
    importPhase: ImportPhase = this.importPhase,
    importStatus: ImportPhase = importPhase,
    lastMetrics: ImportMetrics? = this.lastMetrics,
    errorMessage: String? = this.errorMessage,
    selectedChannelId: Long? = this.selectedChannelId,
    currentChannelId: Long? = selectedChannelId,
    restoredScrollHint: Int = this.restoredScrollHint,
    favoriteKeys: Set<*> = this.favoriteKeys,
    recentChannels: List<*> = this.recentChannels,
    favoriteCount: Int = this.favoriteCount,
    previousChannelId: Long? = this.previousChannelId,
    firstRunCompleted: Boolean = this.firstRunCompleted,
    firstRunDone: Boolean = firstRunCompleted,
    autoPlayLastChannel: Boolean = this.autoPlayLastChannel,
    autoPlayLast: Boolean = autoPlayLastChannel,
    videoFitMode: String = this.videoFitMode,
    pendingVodRequest: PlaybackRequest? = this.pendingVodRequest,
    playbackRequest: PlaybackRequest? = pendingVodRequest,
    homeCapabilities: ResolvedMetadata? = this.homeCapabilities,
    continueWatching: List<*> = this.continueWatching,
    recommendedMovies: List<*> = this.recommendedMovies,
    recentlyAddedMovies: List<*> = this.recentlyAddedMovies,
    recentlyAddedSeries: List<*> = this.recentlyAddedSeries,
    homeRecentlyWatched: List<*> = this.homeRecentlyWatched,
    homeFavoriteMovies: List<*> = this.homeFavoriteMovies,
    homeFavoriteSeries: List<*> = this.homeFavoriteSeries,
    parentalCategoryHints: List<*> = this.parentalCategoryHints,
    listSyncBusy: Boolean = this.listSyncBusy,
    listSyncMessage: String? = this.listSyncMessage,
    reloadBusy: Boolean = this.reloadBusy,
    reloadInBackground: Boolean = this.reloadInBackground,
    statusMessage: String? = this.reloadMessage,
    reloadMessage: String? = statusMessage,
    lastVisibleNewCount: Int = this.lastVisibleNewCount,
    playbackStopToken: Int = this.playbackStopToken,
    focusChannelId: Long? = this.focusChannelId,
    playingMedia: Any? = this.playingMedia,
    selectionGeneration: Int = this.selectionGeneration,
    sourceSwitching: Boolean = this.sourceSwitching,
    isRefreshing: Boolean = reloadBusy,
    isForcedRefresh: Boolean = reloadInBackground,
    refreshMessage: String? = reloadMessage,
    newVisibleCount: Int = lastVisibleNewCount,
    selectedChannel: Long? = currentChannelId,
    selectedCategoryId: String = selectedCategory,
    visibleChannelCount: Int = channelTotal,
    @Suppress("UNUSED_PARAMETER") hasMoreChannels: Boolean = false,
    focusedIndex: Int = pageOffset,
    scrollOffset: Int = restoredScrollHint,
    playingChannel: Any? = playingMedia,
    @Suppress("UNUSED_PARAMETER") epgNow: Any? = null,
): CatalogUiState {
    val next = CatalogUiState(sources, activeSourceId, channels, categories, selectedGroup, selectedCategoryId, searchQuery, visibleChannelCount, isLoading, pendingCategory, allChannelsCount, focusedIndex, importStatus, lastMetrics, errorMessage, selectedChannel, scrollOffset, favoriteKeys, recentChannels, favoriteCount, previousChannelId, firstRunDone, autoPlayLast, videoFitMode, playbackRequest, homeCapabilities, continueWatching, recommendedMovies, recentlyAddedMovies, recentlyAddedSeries, homeRecentlyWatched, homeFavoriteMovies, homeFavoriteSeries, parentalCategoryHints, listSyncBusy, listSyncMessage, isRefreshing, isForcedRefresh, refreshMessage, newVisibleCount, playbackStopToken)
    next.focusChannelId = focusChannelId
    next.playingMedia = playingChannel
    next.selectionGeneration = selectionGeneration
    next.sourceSwitching = sourceSwitching
    return next
}
