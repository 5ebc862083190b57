/*
 * Navigator registered under the name "dialog" that creates DialogStateStore destinations and
 * pushes every requested entry onto its navigator state. On pop, it hands the entry to the state's
 * transition-aware pop, then completes the transitions queued after it.
 */
package app.sync2;

import app.lazy.prefetch.NavDestination;
import app.lazy.prefetch.Navigator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

import app.ui.resources.Closeables;
import kt.collections.CollectionUtils;

import java.util.Iterator;
import java.util.List;

@Navigator.Name("dialog")
public final class DialogNavigator extends Navigator {
    @Override
    public final NavDestination createDestination() {
        return new DialogStateStore(this);
    }

    @Override
    public final void navigate(List list, NavOptions navOptions) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            getState().push((NavBackStackEntry) it.next());
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry backStackEntry, boolean z) {
        getState().popWithTransition(backStackEntry, z);
        // This is the popped entry's position among the in-progress transitions, and every entry
        // listed after it is marked complete below. For example, with [A, B, C] and B popped, only
        // C completes.
        int popIndex = CollectionUtils.indexOf((Iterable) getState().getTransitionsInProgress().getValue(), backStackEntry);
        int i = 0;
        for (Object next : (Iterable) getState().getTransitionsInProgress().getValue()) {
            int i2 = i + 1;
            // Guards the running index against int overflow before it is compared with the popped
            // position.
            if (i < 0) {
                Closeables.throwIndexOverflow();
                throw null;
            } else if (i > popIndex) {
                getState().markTransitionComplete((NavBackStackEntry) next);
                i = i2;
            } else {
                i = i2;
            }
        }
    }
}
