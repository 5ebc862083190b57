package app.sync2;

import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.NavDestination;
import app.lazy.prefetch.NavOptions;
import app.lazy.prefetch.Navigator;
import app.lazy.prefetch.NavigatorName;

import app.ui.resources.Closeables;
import kt.collections.CollectionUtils;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {
    @Override
    public final NavDestination createDestination() {
        return new DialogStateStore(this);
    }

    @Override
    public final void navigate(List list, NavOptions navOptions) {
        // Entries are pushed in list order. navOptions is not read.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            getState().push((BackStackEntry) it.next());
        }
    }

    @Override
    public final void popBackStack(BackStackEntry backStackEntry, boolean z) {
        getState().popWithTransition(backStackEntry, z);
        // After the pop, only transitions listed after the popped entry are completed here.
        // Entries at or before its index stay pending.
        int popIndex = CollectionUtils.indexOf((Iterable) getState().transitionsInProgress.flow.getValue(), backStackEntry);
        int i = 0;
        for (Object next : (Iterable) getState().transitionsInProgress.flow.getValue()) {
            int i2 = i + 1;
            // Guards the running index against int overflow on an oversized list.
            if (i < 0) {
                Closeables.throwIndexOverflow();
                throw null;
            } else if (i > popIndex) {
                getState().markTransitionComplete((BackStackEntry) next);
                i = i2;
            } else {
                i = i2;
            }
        }
    }
}
