/*
 * Holds one snapshot of the catalog and player screen: sources, the paged live channel list,
 * import progress, home rows, reload and sync status, and a pending VOD request. The constructor
 * stores its 41 values and then fills alias fields from the same parameters; all of these are
 * final, so each alias always holds the same reference or value as its source. Four further public
 * fields are not constructor parameters: they start at Java defaults, and within this class only
 * carry writes them. New states come from copy or copy$default, which pick each value from an
 * existing state or from an argument by two bit masks, build a fresh instance and carry the four
 * fields across. equals covers the constructor values plus those four, while hashCode and toString
 * cover the constructor values only.
 */
package app.player;

import app.metadata.ResolvedMetadata;
import app.sync4.ImportMetrics;
import app.sync4.ImportPhase;
import app.text.StringBuilderHelper;
import java.util.List;
import java.util.Set;
import playback.PlaybackRequest;

/**
 * Equality, hashing, printing and copying are all written by hand over the constructor values. A
 * field added to the constructor must therefore also be added to copy$default, copy, equals,
 * hashCode and toString, or copies will drop it and equal-looking states will compare wrongly.
 */
public final class CatalogUiState {
    /**
     * Passed to ya.j_2.e in both the constructor and copy$default, and hashCode calls
     * sources.hashCode() directly with no null guard.
     */
    public final List<app.db.SourceEntity> sources;
    /**
     * In hashCode, selectedSourceId, selectedGroup, pendingLiveCategory, errorMessage,
     * listSyncMessage and reloadMessage each use 0 when null, and none is passed to ya.j_2.e, so
     * null is a value these fields are built to hold.
     */
    public final String selectedSourceId;
    public final List<app.db.ChannelEntity> channels;
    /**
     * A raw List; the same reference is exposed again as categories, typed List<CategoryEntity>.
     * Elements that are not CategoryEntity would only fail when a reader of categories takes one
     * out.
     */
    public final List groups;
    public final String selectedGroup;
    /**
     * liveCategory and searchQuery, like videoFitMode, are hashed through hashString without a
     * null guard and are passed to ya.j_2.e in copy$default, though the constructor does not pass
     * them.
     */
    public final String liveCategory;
    public final String searchQuery;
    public final int channelTotal;
    public final boolean liveBrowseLoading;
    public final String pendingLiveCategory;
    public final int allChannelsCount;
    /**
     * Also exposed as offset, and channelTotal as total, both copied as plain ints at
     * construction.
     */
    public final int pageOffset;
    /**
     * equals compares importPhase with != rather than through ya.j_2.a, and hashCode calls
     * importPhase.hashCode() directly. getRecovery returns this same field.
     */
    public final ImportPhase importPhase;
    public final ImportMetrics lastMetrics;
    public final String errorMessage;
    /**
     * selectedChannelId is a nullable Long, as is previousChannelId; hashCode uses 0 for either
     * when null. selectedChannelId is repeated as currentChannelId and selection.
     */
    public final Long selectedChannelId;
    public final int restoredScrollHint;
    /**
     * A raw Set compared through ya.j_2.a in equals. hashCode calls favoriteKeys.hashCode()
     * directly, so it must not be null there.
     */
    public final Set favoriteKeys;
    public final List<app.db.ChannelEntity> recentChannels;
    public final int favoriteCount;
    public final Long previousChannelId;
    public final boolean firstRunCompleted;
    public final boolean autoPlayLastChannel;
    public final String videoFitMode;
    /**
     * Exposed three times more: as playbackRequest, as playback, and through title, which reads
     * its title field.
     */
    public final PlaybackRequest pendingVodRequest;
    /**
     * Also exposed as metadata. The constructor builds playlist from its sourceIds, so a new
     * homeCapabilities gives a new Playlist in the copy.
     */
    public final ResolvedMetadata homeCapabilities;
    public final List continueWatching;
    public final List recommendedMovies;
    public final List recentlyAddedMovies;
    public final List recentlyAddedSeries;
    public final List homeRecentlyWatched;
    public final List homeFavoriteMovies;
    public final List homeFavoriteSeries;
    public final List parentalCategoryHints;
    public final boolean listSyncBusy;
    public final String listSyncMessage;
    public final boolean reloadBusy;
    public final boolean reloadInBackground;
    public final String reloadMessage;
    public final int lastVisibleNewCount;
    /**
     * The last value compared in equals before the four extra fields, and the last term folded
     * into hashCode.
     */
    public final int playbackStopToken;
    /** The names other callers read: currentChannelId = selectedChannelId, metadata = homeCapabilities, playbackRequest = pendingVodRequest. */
    public final Long currentChannelId;
    public final ResolvedMetadata metadata;
    public final PlaybackRequest playbackRequest;
    /** Also read as: isRefreshing = reloadBusy, refreshError = errorMessage (ComposableRoute), importStatus = errorMessage (the import route's status line), importMetrics = lastMetrics (ComposableScreen). */
    public final boolean isRefreshing;
    public final String refreshError;
    public final String importStatus;
    public final ImportMetrics importMetrics;
    /** And: phase = importPhase (StatusPanelLambda), metrics = lastMetrics, categories = groups (PlayerNavGraphContent), refreshing = reloadBusy, statusMessage = reloadMessage (PlayerScreenContent: the home's refresh). */
    public final ImportPhase phase;
    public final ImportMetrics metrics;
    public final List<app.db.CategoryEntity> categories;
    public final boolean refreshing;
    public final String statusMessage;
    /** ready: no reload and no live page load under way (PlaybackWatcher's flag waits for it). */
    public final boolean ready;
    /** The rail host's busy flag and status line as ComposableScreen reads them (= reloadBusy, reloadMessage); playlist: the sources whose movies and series the browse routes show (the home's capabilities). */
    public final boolean navRailEnabled;
    public final String navRailTitle;
    public final app.playlist.Playlist playlist;
    /** The VOD player route's names (PlayerNavGraphContent): playback = pendingVodRequest; title = its title (a guess: no field of the state says more). */
    public final PlaybackRequest playback;
    public final String title;
    /** The home's rows (PlayerScreenContent), in the order refreshHomeMedia fills them: featured = continueWatching, lineups = recommendedMovies, mediaSearchResults = recentlyAddedMovies, channelSearchResults = recentlyAddedSeries, vodSearchResults = homeRecentlyWatched, seriesSearchResults = homeFavoriteMovies, groupItems = homeFavoriteSeries. */
    public final List featured, lineups, mediaSearchResults, channelSearchResults, vodSearchResults, seriesSearchResults, groupItems;
    /** The live page as ViewModelActions reads it: items = loadedItems = channels, selection = selectedChannelId, offset = pageOffset, total = channelTotal. */
    public final List<app.db.ChannelEntity> items, loadedItems;
    public final Long selection;
    public final int offset, total;
    /** State the view model keeps besides the constructor's (CatalogUiStateForms.kt sets them on a new copy; copy$default carries them). */
    public Long focusChannelId;
    /**
     * Typed Object and compared through ya.j_2.a in equals. Like the other three extra fields it
     * is left out of hashCode and toString.
     */
    public Object playingMedia;
    public int selectionGeneration;
    public boolean sourceSwitching;

    /**
     * Parameters run in the same order as the copy$default mask bits, bit 0 for sources through
     * mask2 bit 8 for playbackStopToken. Before anything is stored, fourteen list, set and phase
     * parameters are passed with their names to ya.j_2.e; the String, Long, metrics, request and
     * metadata parameters are not.
     */
    public CatalogUiState(List sources, String selectedSourceId, List channels, List groups, String selectedGroup, String liveCategory, String searchQuery, int channelTotal, boolean liveBrowseLoading, String pendingLiveCategory, int allChannelsCount, int pageOffset, ImportPhase importPhase, ImportMetrics lastMetrics, String errorMessage, Long selectedChannelId, int restoredScrollHint, Set favoriteKeys, List recentChannels, int favoriteCount, Long previousChannelId, boolean firstRunCompleted, boolean autoPlayLastChannel, String videoFitMode, PlaybackRequest pendingVodRequest, ResolvedMetadata homeCapabilities, List continueWatching, List recommendedMovies, List recentlyAddedMovies, List recentlyAddedSeries, List homeRecentlyWatched, List homeFavoriteMovies, List homeFavoriteSeries, List parentalCategoryHints, boolean listSyncBusy, String listSyncMessage, boolean reloadBusy, boolean reloadInBackground, String reloadMessage, int lastVisibleNewCount, int playbackStopToken) {
        ya.j_2.e("sources", sources);
        ya.j_2.e("channels", channels);
        ya.j_2.e("groups", groups);
        ya.j_2.e("importPhase", importPhase);
        ya.j_2.e("favoriteKeys", favoriteKeys);
        ya.j_2.e("recentChannels", recentChannels);
        ya.j_2.e("continueWatching", continueWatching);
        ya.j_2.e("recommendedMovies", recommendedMovies);
        ya.j_2.e("recentlyAddedMovies", recentlyAddedMovies);
        ya.j_2.e("recentlyAddedSeries", recentlyAddedSeries);
        ya.j_2.e("homeRecentlyWatched", homeRecentlyWatched);
        ya.j_2.e("homeFavoriteMovies", homeFavoriteMovies);
        ya.j_2.e("homeFavoriteSeries", homeFavoriteSeries);
        ya.j_2.e("parentalCategoryHints", parentalCategoryHints);
        // Each value is assigned as given and no list or set is copied here. A caller that later
        // mutates a list it passed in therefore changes what this state compares and hashes as.
        this.sources = sources;
        this.selectedSourceId = selectedSourceId;
        this.channels = channels;
        this.groups = groups;
        this.selectedGroup = selectedGroup;
        this.liveCategory = liveCategory;
        this.searchQuery = searchQuery;
        this.channelTotal = channelTotal;
        this.liveBrowseLoading = liveBrowseLoading;
        this.pendingLiveCategory = pendingLiveCategory;
        this.allChannelsCount = allChannelsCount;
        this.pageOffset = pageOffset;
        this.importPhase = importPhase;
        this.lastMetrics = lastMetrics;
        this.errorMessage = errorMessage;
        this.selectedChannelId = selectedChannelId;
        this.restoredScrollHint = restoredScrollHint;
        this.favoriteKeys = favoriteKeys;
        this.recentChannels = recentChannels;
        this.favoriteCount = favoriteCount;
        this.previousChannelId = previousChannelId;
        this.firstRunCompleted = firstRunCompleted;
        this.autoPlayLastChannel = autoPlayLastChannel;
        this.videoFitMode = videoFitMode;
        this.pendingVodRequest = pendingVodRequest;
        this.homeCapabilities = homeCapabilities;
        this.continueWatching = continueWatching;
        this.recommendedMovies = recommendedMovies;
        this.recentlyAddedMovies = recentlyAddedMovies;
        this.recentlyAddedSeries = recentlyAddedSeries;
        this.homeRecentlyWatched = homeRecentlyWatched;
        this.homeFavoriteMovies = homeFavoriteMovies;
        this.homeFavoriteSeries = homeFavoriteSeries;
        this.parentalCategoryHints = parentalCategoryHints;
        this.listSyncBusy = listSyncBusy;
        this.listSyncMessage = listSyncMessage;
        this.reloadBusy = reloadBusy;
        this.reloadInBackground = reloadInBackground;
        this.reloadMessage = reloadMessage;
        this.lastVisibleNewCount = lastVisibleNewCount;
        this.playbackStopToken = playbackStopToken;
        // The aliases are computed only here, from the parameters. Because copy$default always
        // rebuilds through this constructor, every new state recomputes them and they can never
        // fall behind their primary fields.
        this.currentChannelId = selectedChannelId;
        this.metadata = homeCapabilities;
        this.playbackRequest = pendingVodRequest;
        this.isRefreshing = reloadBusy;
        this.refreshError = errorMessage;
        // refreshError and importStatus both take errorMessage, so the refresh error and the
        // import status line always show the same text, or both are null.
        this.importStatus = errorMessage;
        this.importMetrics = lastMetrics;
        this.phase = importPhase;
        this.metrics = lastMetrics;
        this.categories = groups;
        this.refreshing = reloadBusy;
        this.statusMessage = reloadMessage;
        // True only when neither flag is set. For example, reloadBusy false with liveBrowseLoading
        // true gives false, and only false with false gives true.
        this.ready = !reloadBusy && !liveBrowseLoading;
        this.navRailEnabled = reloadBusy;
        this.navRailTitle = reloadMessage;
        // A new Playlist is built for each state, with homeCapabilities.sourceIds passed as both
        // arguments. It is null whenever homeCapabilities is null, so readers must check before
        // using it. equals skips it and compares homeCapabilities instead.
        this.playlist = homeCapabilities == null ? null : new app.playlist.Playlist(homeCapabilities.sourceIds, homeCapabilities.sourceIds);
        this.playback = pendingVodRequest;
        // Null when no VOD request is pending; otherwise the request's title field, which may
        // itself be null.
        this.title = pendingVodRequest != null ? pendingVodRequest.title : null;
        this.featured = continueWatching;
        this.lineups = recommendedMovies;
        this.mediaSearchResults = recentlyAddedMovies;
        this.channelSearchResults = recentlyAddedSeries;
        this.vodSearchResults = homeRecentlyWatched;
        this.seriesSearchResults = homeFavoriteMovies;
        this.groupItems = homeFavoriteSeries;
        // items and loadedItems hold the very same reference as channels, not separate pages.
        this.items = channels;
        this.loadedItems = channels;
        this.selection = selectedChannelId;
        this.offset = pageOffset;
        this.total = channelTotal;
    }

    /** Carries the view-model state that the constructor does not take from one state to its copy. */
    public static CatalogUiState carry(CatalogUiState from, CatalogUiState to) {
        // Writes the four extra fields from 'from' onto 'to' and returns 'to' itself, so it
        // mutates its second argument. Without this call a copied state would fall back to null,
        // null, 0 and false for these fields.
        to.focusChannelId = from.focusChannelId;
        to.playingMedia = from.playingMedia;
        to.selectionGeneration = from.selectionGeneration;
        to.sourceSwitching = from.sourceSwitching;
        return to;
    }

    // firstRunCompleted and recommendedMovies have no parameter here: when their bit is clear
    // they become true and an empty list.
    public static CatalogUiState copy$default(CatalogUiState state, List sources, String selectedSourceId, List channels, List groups, String selectedGroup, String liveCategory, String searchQuery, int channelTotal, boolean liveBrowseLoading, String pendingLiveCategory, int allChannelsCount, int pageOffset, ImportPhase importPhase, ImportMetrics lastMetrics, String errorMessage, Long selectedChannelId, int restoredScrollHint, Set favoriteKeys, List recentChannels, int favoriteCount, Long previousChannelId, boolean autoPlayLastChannel, String videoFitMode, PlaybackRequest pendingVodRequest, ResolvedMetadata homeCapabilities, List continueWatching, List recentlyAddedMovies, List recentlyAddedSeries, List homeRecentlyWatched, List homeFavoriteMovies, List homeFavoriteSeries, List parentalCategoryHints, boolean listSyncBusy, String listSyncMessage, boolean reloadBusy, boolean reloadInBackground, String reloadMessage, int lastVisibleNewCount, int playbackStopToken, int mask, int mask2) {
        // A set bit keeps the existing state's value and a clear bit takes the argument. For
        // example, mask 0xFFFFFFBF with mask2 0x1FF clears only bit 0x40, so the result takes
        // searchQuery from the argument and every other value, firstRunCompleted and
        // recommendedMovies included, from state.
        sources = (mask & 1) != 0 ? state.sources : sources;
        selectedSourceId = (mask & 2) != 0 ? state.selectedSourceId : selectedSourceId;
        channels = (mask & 4) != 0 ? state.channels : channels;
        groups = (mask & 8) != 0 ? state.groups : groups;
        selectedGroup = (mask & 0x10) != 0 ? state.selectedGroup : selectedGroup;
        liveCategory = (mask & 0x20) != 0 ? state.liveCategory : liveCategory;
        searchQuery = (mask & 0x40) != 0 ? state.searchQuery : searchQuery;
        channelTotal = (mask & 0x80) != 0 ? state.channelTotal : channelTotal;
        liveBrowseLoading = (mask & 0x100) != 0 ? state.liveBrowseLoading : liveBrowseLoading;
        pendingLiveCategory = (mask & 0x200) != 0 ? state.pendingLiveCategory : pendingLiveCategory;
        allChannelsCount = (mask & 0x400) != 0 ? state.allChannelsCount : allChannelsCount;
        pageOffset = (mask & 0x800) != 0 ? state.pageOffset : pageOffset;
        importPhase = (mask & 0x1000) != 0 ? state.importPhase : importPhase;
        lastMetrics = (mask & 0x2000) != 0 ? state.lastMetrics : lastMetrics;
        errorMessage = (mask & 0x4000) != 0 ? state.errorMessage : errorMessage;
        selectedChannelId = (mask & 0x8000) != 0 ? state.selectedChannelId : selectedChannelId;
        restoredScrollHint = (mask & 0x10000) != 0 ? state.restoredScrollHint : restoredScrollHint;
        favoriteKeys = (mask & 0x20000) != 0 ? state.favoriteKeys : favoriteKeys;
        recentChannels = (mask & 0x40000) != 0 ? state.recentChannels : recentChannels;
        favoriteCount = (mask & 0x80000) != 0 ? state.favoriteCount : favoriteCount;
        previousChannelId = (mask & 0x100000) != 0 ? state.previousChannelId : previousChannelId;
        // With both masks 0 every value comes from the arguments, and firstRunCompleted still ends
        // up true regardless of the old state; a caller wanting to keep the old flag must set
        // 0x200000.
        boolean firstRunCompleted = (mask & 0x200000) != 0 ? state.firstRunCompleted : true;
        autoPlayLastChannel = (mask & 0x400000) != 0 ? state.autoPlayLastChannel : autoPlayLastChannel;
        videoFitMode = (mask & 0x800000) != 0 ? state.videoFitMode : videoFitMode;
        pendingVodRequest = (mask & 0x1000000) != 0 ? state.pendingVodRequest : pendingVodRequest;
        homeCapabilities = (mask & 0x2000000) != 0 ? state.homeCapabilities : homeCapabilities;
        continueWatching = (mask & 0x4000000) != 0 ? state.continueWatching : continueWatching;
        // Setting bit 0x8000000 is the only way to keep the old list; with the bit clear the
        // result is la.u_2.L whatever the caller holds.
        List recommendedMovies = (mask & 0x8000000) != 0 ? state.recommendedMovies : la.u_2.L;
        recentlyAddedMovies = (mask & 0x10000000) != 0 ? state.recentlyAddedMovies : recentlyAddedMovies;
        recentlyAddedSeries = (mask & 0x20000000) != 0 ? state.recentlyAddedSeries : recentlyAddedSeries;
        homeRecentlyWatched = (mask & 0x40000000) != 0 ? state.homeRecentlyWatched : homeRecentlyWatched;
        // 0x80000000 is bit 31, the int sign bit. The test still works, because it only asks
        // whether the AND result is nonzero, not whether it is positive.
        homeFavoriteMovies = (mask & 0x80000000) != 0 ? state.homeFavoriteMovies : homeFavoriteMovies;
        // mask2 carries on the numbering where mask's 32 bits run out, starting again at bit 0 for
        // homeFavoriteSeries.
        homeFavoriteSeries = (mask2 & 1) != 0 ? state.homeFavoriteSeries : homeFavoriteSeries;
        parentalCategoryHints = (mask2 & 2) != 0 ? state.parentalCategoryHints : parentalCategoryHints;
        listSyncBusy = (mask2 & 4) != 0 ? state.listSyncBusy : listSyncBusy;
        listSyncMessage = (mask2 & 8) != 0 ? state.listSyncMessage : listSyncMessage;
        reloadBusy = (mask2 & 0x10) != 0 ? state.reloadBusy : reloadBusy;
        reloadInBackground = (mask2 & 0x20) != 0 ? state.reloadInBackground : reloadInBackground;
        reloadMessage = (mask2 & 0x40) != 0 ? state.reloadMessage : reloadMessage;
        lastVisibleNewCount = (mask2 & 0x80) != 0 ? state.lastVisibleNewCount : lastVisibleNewCount;
        playbackStopToken = (mask2 & 0x100) != 0 ? state.playbackStopToken : playbackStopToken;
        // After masking, seventeen values go to ya.j_2.e with their names. This adds liveCategory,
        // searchQuery and videoFitMode to the fourteen the constructor passes, and the constructor
        // then passes its fourteen again.
        ya.j_2.e("sources", sources);
        ya.j_2.e("channels", channels);
        ya.j_2.e("groups", groups);
        ya.j_2.e("liveCategory", liveCategory);
        ya.j_2.e("searchQuery", searchQuery);
        ya.j_2.e("importPhase", importPhase);
        ya.j_2.e("favoriteKeys", favoriteKeys);
        ya.j_2.e("recentChannels", recentChannels);
        ya.j_2.e("videoFitMode", videoFitMode);
        ya.j_2.e("continueWatching", continueWatching);
        ya.j_2.e("recommendedMovies", recommendedMovies);
        ya.j_2.e("recentlyAddedMovies", recentlyAddedMovies);
        ya.j_2.e("recentlyAddedSeries", recentlyAddedSeries);
        ya.j_2.e("homeRecentlyWatched", homeRecentlyWatched);
        ya.j_2.e("homeFavoriteMovies", homeFavoriteMovies);
        ya.j_2.e("homeFavoriteSeries", homeFavoriteSeries);
        ya.j_2.e("parentalCategoryHints", parentalCategoryHints);
        // carry runs on the new instance, so the four extra fields always come from state; no mask
        // bit covers them.
        return carry(state, new CatalogUiState(sources, selectedSourceId, channels, groups, selectedGroup, liveCategory, searchQuery, channelTotal, liveBrowseLoading, pendingLiveCategory, allChannelsCount, pageOffset, importPhase, lastMetrics, errorMessage, selectedChannelId, restoredScrollHint, favoriteKeys, recentChannels, favoriteCount, previousChannelId, firstRunCompleted, autoPlayLastChannel, videoFitMode, pendingVodRequest, homeCapabilities, continueWatching, recommendedMovies, recentlyAddedMovies, recentlyAddedSeries, homeRecentlyWatched, homeFavoriteMovies, homeFavoriteSeries, parentalCategoryHints, listSyncBusy, listSyncMessage, reloadBusy, reloadInBackground, reloadMessage, lastVisibleNewCount, playbackStopToken));
    }

    public final String getReloadMessage() {
        return this.reloadMessage;
    }

    /**
     * Returns false at the first constructor value that differs, checked in constructor order,
     * then compares the four extra fields. The alias fields are skipped because each mirrors a
     * value already compared. The int and boolean values and importPhase use ==/!=; the rest go
     * through ya.j_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogUiState)) {
            return false;
        }
        CatalogUiState state = (CatalogUiState) other;
        if (!ya.j_2.a(sources, state.sources)) {
            return false;
        }
        if (!ya.j_2.a(selectedSourceId, state.selectedSourceId)) {
            return false;
        }
        if (!ya.j_2.a(channels, state.channels)) {
            return false;
        }
        if (!ya.j_2.a(groups, state.groups)) {
            return false;
        }
        if (!ya.j_2.a(selectedGroup, state.selectedGroup)) {
            return false;
        }
        if (!ya.j_2.a(liveCategory, state.liveCategory)) {
            return false;
        }
        if (!ya.j_2.a(searchQuery, state.searchQuery)) {
            return false;
        }
        if (channelTotal != state.channelTotal) {
            return false;
        }
        if (liveBrowseLoading != state.liveBrowseLoading) {
            return false;
        }
        if (!ya.j_2.a(pendingLiveCategory, state.pendingLiveCategory)) {
            return false;
        }
        if (allChannelsCount != state.allChannelsCount) {
            return false;
        }
        if (pageOffset != state.pageOffset) {
            return false;
        }
        if (importPhase != state.importPhase) {
            return false;
        }
        if (!ya.j_2.a(lastMetrics, state.lastMetrics)) {
            return false;
        }
        if (!ya.j_2.a(errorMessage, state.errorMessage)) {
            return false;
        }
        if (!ya.j_2.a(selectedChannelId, state.selectedChannelId)) {
            return false;
        }
        if (restoredScrollHint != state.restoredScrollHint) {
            return false;
        }
        if (!ya.j_2.a(favoriteKeys, state.favoriteKeys)) {
            return false;
        }
        if (!ya.j_2.a(recentChannels, state.recentChannels)) {
            return false;
        }
        if (favoriteCount != state.favoriteCount) {
            return false;
        }
        if (!ya.j_2.a(previousChannelId, state.previousChannelId)) {
            return false;
        }
        if (firstRunCompleted != state.firstRunCompleted) {
            return false;
        }
        if (autoPlayLastChannel != state.autoPlayLastChannel) {
            return false;
        }
        if (!ya.j_2.a(videoFitMode, state.videoFitMode)) {
            return false;
        }
        if (!ya.j_2.a(pendingVodRequest, state.pendingVodRequest)) {
            return false;
        }
        if (!ya.j_2.a(homeCapabilities, state.homeCapabilities)) {
            return false;
        }
        if (!ya.j_2.a(continueWatching, state.continueWatching)) {
            return false;
        }
        if (!ya.j_2.a(recommendedMovies, state.recommendedMovies)) {
            return false;
        }
        if (!ya.j_2.a(recentlyAddedMovies, state.recentlyAddedMovies)) {
            return false;
        }
        if (!ya.j_2.a(recentlyAddedSeries, state.recentlyAddedSeries)) {
            return false;
        }
        if (!ya.j_2.a(homeRecentlyWatched, state.homeRecentlyWatched)) {
            return false;
        }
        if (!ya.j_2.a(homeFavoriteMovies, state.homeFavoriteMovies)) {
            return false;
        }
        if (!ya.j_2.a(homeFavoriteSeries, state.homeFavoriteSeries)) {
            return false;
        }
        if (!ya.j_2.a(parentalCategoryHints, state.parentalCategoryHints)) {
            return false;
        }
        if (listSyncBusy != state.listSyncBusy) {
            return false;
        }
        if (!ya.j_2.a(listSyncMessage, state.listSyncMessage)) {
            return false;
        }
        if (reloadBusy != state.reloadBusy) {
            return false;
        }
        if (reloadInBackground != state.reloadInBackground) {
            return false;
        }
        if (!ya.j_2.a(reloadMessage, state.reloadMessage)) {
            return false;
        }
        if (lastVisibleNewCount != state.lastVisibleNewCount) {
            return false;
        }
        // Two states built from identical constructor values still compare unequal if their
        // focusChannelId, playingMedia, selectionGeneration or sourceSwitching differ.
        return playbackStopToken == state.playbackStopToken && ya.j_2.a(focusChannelId, state.focusChannelId)
                && ya.j_2.a(playingMedia, state.playingMedia) && selectionGeneration == state.selectionGeneration
                && sourceSwitching == state.sourceSwitching;
    }

    /**
     * Hashes the constructor values but not the four extra fields. This stays consistent with
     * equals, since states that are equal agree on everything hashed, but states that differ only
     * in those fields share a hash code.
     */
    @Override
    public final int hashCode() {
        // sources, importPhase and favoriteKeys call hashCode() directly, while the nullable
        // fields use 0 when null. A null in any of the three throws here.
        int hash = sources.hashCode() * 31;
        hash = (hash + (selectedSourceId == null ? 0 : selectedSourceId.hashCode())) * 31;
        hash = StringBuilderHelper.hashList(hash, 31, channels);
        hash = StringBuilderHelper.hashList(hash, 31, groups);
        hash = (hash + (selectedGroup == null ? 0 : selectedGroup.hashCode())) * 31;
        hash = StringBuilderHelper.hashString(hash, 31, liveCategory);
        hash = StringBuilderHelper.hashString(hash, 31, searchQuery);
        // hashInt takes the value first and the running hash second, the reverse of hashList,
        // hashString and hashBoolean. Keep each helper's own order when adding fields.
        hash = StringBuilderHelper.hashInt(channelTotal, hash, 31);
        hash = StringBuilderHelper.hashBoolean(hash, 31, liveBrowseLoading);
        hash = (hash + (pendingLiveCategory == null ? 0 : pendingLiveCategory.hashCode())) * 31;
        hash = StringBuilderHelper.hashInt(allChannelsCount, hash, 31);
        hash = StringBuilderHelper.hashInt(pageOffset, hash, 31);
        hash = (importPhase.hashCode() + hash) * 31;
        hash = (hash + (lastMetrics == null ? 0 : lastMetrics.hashCode())) * 31;
        hash = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        hash = (hash + (selectedChannelId == null ? 0 : selectedChannelId.hashCode())) * 31;
        hash = StringBuilderHelper.hashInt(restoredScrollHint, hash, 31);
        hash = (favoriteKeys.hashCode() + hash) * 31;
        hash = StringBuilderHelper.hashList(hash, 31, recentChannels);
        hash = StringBuilderHelper.hashInt(favoriteCount, hash, 31);
        hash = (hash + (previousChannelId == null ? 0 : previousChannelId.hashCode())) * 31;
        hash = StringBuilderHelper.hashBoolean(hash, 31, firstRunCompleted);
        hash = StringBuilderHelper.hashBoolean(hash, 31, autoPlayLastChannel);
        hash = StringBuilderHelper.hashString(hash, 31, videoFitMode);
        hash = (hash + (pendingVodRequest == null ? 0 : pendingVodRequest.hashCode())) * 31;
        hash = (hash + (homeCapabilities == null ? 0 : homeCapabilities.hashCode())) * 31;
        hash = StringBuilderHelper.hashList(hash, 31, continueWatching);
        hash = StringBuilderHelper.hashList(hash, 31, recommendedMovies);
        hash = StringBuilderHelper.hashList(hash, 31, recentlyAddedMovies);
        hash = StringBuilderHelper.hashList(hash, 31, recentlyAddedSeries);
        hash = StringBuilderHelper.hashList(hash, 31, homeRecentlyWatched);
        hash = StringBuilderHelper.hashList(hash, 31, homeFavoriteMovies);
        hash = StringBuilderHelper.hashList(hash, 31, homeFavoriteSeries);
        hash = StringBuilderHelper.hashList(hash, 31, parentalCategoryHints);
        hash = StringBuilderHelper.hashBoolean(hash, 31, listSyncBusy);
        hash = (hash + (listSyncMessage == null ? 0 : listSyncMessage.hashCode())) * 31;
        hash = StringBuilderHelper.hashBoolean(hash, 31, reloadBusy);
        hash = StringBuilderHelper.hashBoolean(hash, 31, reloadInBackground);
        hash = (hash + (reloadMessage != null ? reloadMessage.hashCode() : 0)) * 31;
        hash = StringBuilderHelper.hashInt(lastVisibleNewCount, hash, 31);
        // The final term is added without the multiply by 31 that the inline steps above apply
        // after each field.
        return Integer.hashCode(playbackStopToken) + hash;
    }

    /**
     * Prints the constructor values under their primary names, in constructor order. Aliases and
     * the four extra fields are left out, so two unequal states can print the same text.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CatalogUiState(sources=");
        builder.append(sources);
        builder.append(", selectedSourceId=");
        builder.append(selectedSourceId);
        builder.append(", channels=");
        builder.append(channels);
        builder.append(", groups=");
        builder.append(groups);
        builder.append(", selectedGroup=");
        // The value and label arguments alternate, and the call ends with the ", searchQuery="
        // label, so the next append supplies searchQuery's value. appendIntFields follows the same
        // pattern.
        StringBuilderHelper.appendFields(builder, selectedGroup, ", liveCategory=", liveCategory, ", searchQuery=");
        builder.append(searchQuery);
        builder.append(", channelTotal=");
        builder.append(channelTotal);
        builder.append(", liveBrowseLoading=");
        builder.append(liveBrowseLoading);
        builder.append(", pendingLiveCategory=");
        builder.append(pendingLiveCategory);
        builder.append(", allChannelsCount=");
        StringBuilderHelper.appendIntFields(builder, allChannelsCount, ", pageOffset=", pageOffset, ", importPhase=");
        // appendLast receives the builder holding text up to ", playbackStopToken=", followed by
        // the token and the closing parenthesis.
        return StringBuilderHelper.appendLast(builder.append(importPhase).append(", lastMetrics=").append(lastMetrics).append(", errorMessage=").append(errorMessage)
                .append(", selectedChannelId=").append(selectedChannelId).append(", restoredScrollHint=").append(restoredScrollHint)
                .append(", favoriteKeys=").append(favoriteKeys).append(", recentChannels=").append(recentChannels).append(", favoriteCount=")
                .append(favoriteCount).append(", previousChannelId=").append(previousChannelId).append(", firstRunCompleted=").append(firstRunCompleted)
                .append(", autoPlayLastChannel=").append(autoPlayLastChannel).append(", videoFitMode=").append(videoFitMode)
                .append(", pendingVodRequest=").append(pendingVodRequest).append(", homeCapabilities=").append(homeCapabilities)
                .append(", continueWatching=").append(continueWatching).append(", recommendedMovies=").append(recommendedMovies)
                .append(", recentlyAddedMovies=").append(recentlyAddedMovies).append(", recentlyAddedSeries=").append(recentlyAddedSeries)
                .append(", homeRecentlyWatched=").append(homeRecentlyWatched).append(", homeFavoriteMovies=").append(homeFavoriteMovies)
                .append(", homeFavoriteSeries=").append(homeFavoriteSeries).append(", parentalCategoryHints=").append(parentalCategoryHints)
                .append(", listSyncBusy=").append(listSyncBusy).append(", listSyncMessage=").append(listSyncMessage).append(", reloadBusy=")
                .append(reloadBusy).append(", reloadInBackground=").append(reloadInBackground).append(", reloadMessage=").append(reloadMessage)
                .append(", lastVisibleNewCount=").append(lastVisibleNewCount).append(", playbackStopToken="), playbackStopToken, ")");
    }

    /** copy$default under the name SourceLoaderJob and PlaylistImportLambda call. */
    public static CatalogUiState copy(CatalogUiState state, List sources, String selectedSourceId, List channels, List groups, String selectedGroup, String liveCategory, String searchQuery, int channelTotal, boolean liveBrowseLoading, String pendingLiveCategory, int allChannelsCount, int pageOffset, ImportPhase importPhase, ImportMetrics lastMetrics, String errorMessage, Long selectedChannelId, int restoredScrollHint, Set favoriteKeys, List recentChannels, int favoriteCount, Long previousChannelId, boolean autoPlayLastChannel, String videoFitMode, PlaybackRequest pendingVodRequest, ResolvedMetadata homeCapabilities, List continueWatching, List recentlyAddedMovies, List recentlyAddedSeries, List homeRecentlyWatched, List homeFavoriteMovies, List homeFavoriteSeries, List parentalCategoryHints, boolean listSyncBusy, String listSyncMessage, boolean reloadBusy, boolean reloadInBackground, String reloadMessage, int lastVisibleNewCount, int playbackStopToken, int mask, int mask2) {
        // Passes every argument through unchanged, masks included, so the keep-on-set-bit rule and
        // the forced firstRunCompleted and recommendedMovies values hold here too.
        return copy$default(state, sources, selectedSourceId, channels, groups, selectedGroup, liveCategory, searchQuery, channelTotal, liveBrowseLoading, pendingLiveCategory, allChannelsCount, pageOffset, importPhase, lastMetrics, errorMessage, selectedChannelId, restoredScrollHint, favoriteKeys, recentChannels, favoriteCount, previousChannelId, autoPlayLastChannel, videoFitMode, pendingVodRequest, homeCapabilities, continueWatching, recentlyAddedMovies, recentlyAddedSeries, homeRecentlyWatched, homeFavoriteMovies, homeFavoriteSeries, parentalCategoryHints, listSyncBusy, listSyncMessage, reloadBusy, reloadInBackground, reloadMessage, lastVisibleNewCount, playbackStopToken, mask, mask2);
    }

    /** The import phase under the name BackgroundTaskCoroutine's periodic refresh reads (IDLE: no import or recovery running). */
    public ImportPhase getRecovery() { return importPhase; }

    /** The rail host's reload flag (reloadBusy) under the name the periodic refresh reads. */
    public boolean isBusy() { return reloadBusy; }
}
