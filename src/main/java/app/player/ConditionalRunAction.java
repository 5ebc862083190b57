/*
 * Holds a store, an AtomicLong, a scope, several mutable states and a Context, and on c() hands
 * all of them to one of two PlayerScreenKt load functions. Variant 0 picks maybeStartLoad and
 * every other value picks maybeStartAlternateLoad. When skipInit is true, neither function is
 * called and c() only returns ka.r_2.a.
 */
package app.player;

import android.content.Context;
import app.browse.VodBrowseReturnKey;
import java.util.concurrent.atomic.AtomicLong;

public final class ConditionalRunAction implements xa.a_2 {
    // Selects which loader runs when invoked.
    public final int variant;
    /**
     * Checked on every call to c(), not just the first; while true, c() does nothing but return.
     */
    public final boolean skipInit;
    public final VodBrowseReturnKey store;
    public final AtomicLong counter;
    public final gb.z_2 scope;
    public final v0.v0_2 loadingState;
    public final v0.v0_2 reloadState;
    public final v0.v0_2 retryState;
    public final v0.v0_2 dataState;
    public final v0.v0_2 selectionState;
    public final v0.v0_2 scrollState;
    public final v0.v0_2 visibilityState;
    public final v0.v0_2 pendingState;
    public final Context appContext;
    public final v0.v0_2 flagState;

    public ConditionalRunAction(boolean skipInit, VodBrowseReturnKey store, AtomicLong counter, gb.z_2 scope,
            v0.v0_2 loadingState, v0.v0_2 reloadState, v0.v0_2 retryState, v0.v0_2 dataState,
            v0.v0_2 selectionState, v0.v0_2 scrollState, v0.v0_2 visibilityState, v0.v0_2 pendingState,
            Context appContext, v0.v0_2 flagState, int variant) {
        this.variant = variant;
        this.skipInit = skipInit;
        this.store = store;
        this.counter = counter;
        this.scope = scope;
        this.loadingState = loadingState;
        this.reloadState = reloadState;
        this.retryState = retryState;
        this.dataState = dataState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.visibilityState = visibilityState;
        this.pendingState = pendingState;
        this.appContext = appContext;
        this.flagState = flagState;
    }

    @Override
    public final Object c() {
        // Read once into a local; inside either branch it is always false, so both load functions
        // always receive false as their first argument.
        boolean skip = skipInit;
        switch (this.variant) {
            case 0:
                if (!skip) {
                    // The trailing false is fixed here and in the alternate call alike; only the
                    // chosen function differs between variants.
                    PlayerScreenKt.maybeStartLoad(skip, store, counter, scope, loadingState, reloadState, retryState, dataState, selectionState, scrollState, visibilityState, pendingState, appContext, flagState, false);
                }
                return ka.r_2.a;
            // Any variant other than 0, including out-of-range values, starts the alternate load.
            default:
                if (!skip) {
                    PlayerScreenKt.maybeStartAlternateLoad(skip, store, counter, scope, loadingState, reloadState, retryState, dataState, selectionState, scrollState, visibilityState, pendingState, appContext, flagState, false);
                }
                return ka.r_2.a;
        }
    }
}
