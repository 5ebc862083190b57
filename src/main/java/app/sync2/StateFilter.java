/*
 * Derives a fresh value from one observed state on each create() call, choosing the derivation by
 * kind. Kind 0 filters a list of back-stack entries, and every other kind rebuilds a DragEvent2
 * from the current one's offset. The state is read at call time, so results follow its latest
 * value.
 */
package app.sync2;

import app.lazy.prefetch.BackStackEntry;
import app.ui.runtime.RuntimeScope;
import checks.Intrinsics;
import defaults.Favorite;
import functions.Action;
import geometry.DragEvent2;
import runtime.ObservableState;

import java.util.ArrayList;
import java.util.List;

public final class StateFilter implements Action {
    public final int kind;
    public final ObservableState state;

    public StateFilter(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        ObservableState state = this.state;
        switch (kind) {
            case 0:
                {
                    // Keeps only the entries whose destination route is "composable"
                    Iterable value = (List) state.getValue();
                    // A new list is built on each call, keeping matching entries in their original
                    // order; an empty state list gives an empty result.
                    ArrayList list = new ArrayList<>();
                    for (Object item : value) {
                        Object entry;
                        Object copy = entry = item;
                        if (Intrinsics.areEqual(((BackStackEntry) entry).destination.route, "composable")) {
                            list.add(copy);
                        }
                    }
                    return list;
                }
            case 1:
                {
                    // Only the offset is copied into a new DragEvent2, so the result never shares
                    // the state's object.
                    long offset = ((DragEvent2) state.getValue()).offset;
                    return new DragEvent2(offset);
                }
            default:
                {
                    RuntimeScope scope = Favorite.INSTANCE;
                    long offset = ((DragEvent2) state.getValue()).offset;
                    return new DragEvent2(offset);
                }
        }
    }
}
