/*
 * Destination built by DialogNavigator.createDestination. It carries the shared composable content
 * and its own ResultStore, which is created in the constructor.
 */
package app.sync2;

import app.lazy.prefetch.DestinationHost;
import app.lazy.prefetch.NavDestination;

import app.results.ResultStore;
import app.ui.ComposableLambda;

public final class DialogStateStore extends NavDestination implements DestinationHost {
    public final ComposableLambda composable = ContinuationMergeIcons.content;
    public final ResultStore store;

    public DialogStateStore(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        ResultStore resultStore = new ResultStore(7);
        this.store = resultStore;
    }
}
