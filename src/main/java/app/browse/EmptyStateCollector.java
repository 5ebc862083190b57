/*
 * A flow collector that runs the stored action when the emitted Boolean is true, the captured list
 * is non-empty, and neither the loading nor the refreshing flag captured at construction is set.
 */
package app.browse;

import app.ui.resources.Unit;
import jb.FlowCollector;
import kotlin.coroutines.Continuation;
import xa.Action;

import java.util.List;

public final class EmptyStateCollector implements FlowCollector {
    public final List $items;
    public final boolean $loading;
    public final boolean $refreshing;
    public final Action $onEmpty;

    public EmptyStateCollector(List items, boolean loading, boolean refreshing, Action action) {
        this.$items = items;
        this.$loading = loading;
        this.$refreshing = refreshing;
        this.$onEmpty = action;
    }

    @Override // jb.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The three conditions are final fields fixed at construction, so a later change in them
        // is seen only by a newly built collector; a non-Boolean emission fails the cast.
        if (((Boolean) value).booleanValue() && !this.$items.isEmpty() && !this.$loading && !this.$refreshing) {
            this.$onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
