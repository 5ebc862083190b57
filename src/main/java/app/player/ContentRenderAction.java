/*
 * Captures a playback session, a scope and many states, flows and callbacks at construction. On
 * c() it passes null to the session's selectSubtitleTrack, then forwards every other captured
 * value to PlayerScreenKt.startPendingRequest and returns ka.r_2.a. The session itself is used
 * only for that one call and is not passed on.
 */
package app.player;

import playback.Media3PlaybackSession;

/**
 * Turns the session's subtitles off, then closes the panel with the stored holders and
 * callbacks.
 */
public final class ContentRenderAction implements xa.a_2 {
    public final Media3PlaybackSession viewModel;
    public final gb.z_2 scope;
    public final v0.v0_2 dataState;
    public final v0.b1_2 dataFlow;
    public final v0.v0_2 itemsState;
    public final v0.b1_2 itemsFlow;
    public final v0.v0_2 filterState;
    /**
     * Passed through untouched; c() never invokes it itself.
     */
    public final xa.a_2 onClick;
    public final r1.z_2 titleState;
    public final r1.z_2 subtitleState;
    public final xa.c_2 onRefresh;
    public final r1.z_2 loadingState;
    public final r1.z_2 errorState;
    public final r1.z_2 emptyState;
    /**
     * Copied once at construction, so startPendingRequest receives the value from that moment even
     * if the caller's refreshing state changes later.
     */
    public final boolean isRefreshing;
    public final r1.z_2 paddingState;
    public final r1.z_2 scrollState;
    public final r1.z_2 focusState;
    public final r1.z_2 hoverState;
    public final v0.v0_2 visibleState;

    public ContentRenderAction(Media3PlaybackSession viewModel, gb.z_2 scope, v0.v0_2 dataState, v0.b1_2 dataFlow,
            v0.v0_2 itemsState, v0.b1_2 itemsFlow, v0.v0_2 filterState, xa.a_2 onClick, r1.z_2 titleState,
            r1.z_2 subtitleState, xa.c_2 onRefresh, r1.z_2 loadingState, r1.z_2 errorState, r1.z_2 emptyState,
            boolean isRefreshing, r1.z_2 paddingState, r1.z_2 scrollState, r1.z_2 focusState, r1.z_2 hoverState,
            v0.v0_2 visibleState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.dataState = dataState;
        this.dataFlow = dataFlow;
        this.itemsState = itemsState;
        this.itemsFlow = itemsFlow;
        this.filterState = filterState;
        this.onClick = onClick;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.onRefresh = onRefresh;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.isRefreshing = isRefreshing;
        this.paddingState = paddingState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object c() {
        // Runs before the request, so startPendingRequest always starts with subtitles off on the
        // session.
        this.viewModel.selectSubtitleTrack(null);
        // Argument order must match startPendingRequest's parameters exactly; many share a type
        // (r1.z_2 or v0.v0_2), so a swap would still compile.
        PlayerScreenKt.startPendingRequest(scope, dataState, dataFlow, itemsState, itemsFlow, filterState, onClick, titleState, subtitleState, onRefresh, loadingState, errorState, emptyState, isRefreshing, paddingState, scrollState, focusState, hoverState, visibleState);
        return ka.r_2.a;
    }
}
