/*
 * A no-argument callback that captures nineteen values when it is built. When c is called, it
 * passes them unchanged and in constructor order to PlayerScreenKt.startPendingRequest. It then
 * returns Unit. The state objects are shared, so the request sees their current contents at call
 * time.
 */
package app.player;

public final class LiveTvScreenAction implements xa.a_2 {
    public final gb.z_2 scope;
    public final v0.v0_2 channelsState;
    public final v0.b1_2 channelsDelegate;
    public final v0.v0_2 selectedState;
    public final v0.b1_2 selectedDelegate;
    public final v0.v0_2 filterState;
    public final xa.a_2 loadAction;
    public final r1.z_2 pendingItems;
    public final r1.z_2 focusRequester;
    public final xa.c_2 onCategoryClick;
    public final r1.z_2 scrollState;
    public final r1.z_2 listState;
    public final r1.z_2 gridState;
    /**
     * Unlike the state holders, this is a plain boolean fixed at construction. A refresh that
     * starts or ends afterwards is not seen until a new action is built.
     */
    public final boolean isRefreshing;
    public final r1.z_2 hasMore;
    public final r1.z_2 loadedCount;
    public final r1.z_2 errorMessage;
    public final r1.z_2 lastUpdated;
    public final v0.v0_2 refreshCallback;

    public LiveTvScreenAction(gb.z_2 coroutineScope, v0.v0_2 channelsState, v0.b1_2 channelsDelegate, v0.v0_2 selectedState, v0.b1_2 selectedDelegate, v0.v0_2 filterState, xa.a_2 loadAction, r1.z_2 pendingItems, r1.z_2 focusRequester, xa.c_2 onCategoryClick, r1.z_2 scrollState, r1.z_2 listState, r1.z_2 gridState, boolean isRefreshing, r1.z_2 hasMore, r1.z_2 loadedCount, r1.z_2 errorMessage, r1.z_2 lastUpdated, v0.v0_2 refreshCallback) {
        this.scope = coroutineScope;
        this.channelsState = channelsState;
        this.channelsDelegate = channelsDelegate;
        this.selectedState = selectedState;
        this.selectedDelegate = selectedDelegate;
        this.filterState = filterState;
        this.loadAction = loadAction;
        this.pendingItems = pendingItems;
        this.focusRequester = focusRequester;
        this.onCategoryClick = onCategoryClick;
        this.scrollState = scrollState;
        this.listState = listState;
        this.gridState = gridState;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
        this.loadedCount = loadedCount;
        this.errorMessage = errorMessage;
        this.lastUpdated = lastUpdated;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final Object c() {
        PlayerScreenKt.startPendingRequest(this.scope, this.channelsState, this.channelsDelegate, this.selectedState, this.selectedDelegate, this.filterState, this.loadAction, this.pendingItems, this.focusRequester, this.onCategoryClick, this.scrollState, this.listState, this.gridState, this.isRefreshing, this.hasMore, this.loadedCount, this.errorMessage, this.lastUpdated, this.refreshCallback);
        return ka.r_2.a;
    }
}
