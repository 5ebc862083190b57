/*
 * Carries the result of a resumed call back into CatalogViewModel.rebuildCategoryStats and keeps
 * that method's values in its fields between steps.
 */
package app.player;

import app.catalog.CatalogSource;
import java.util.List;
import java.util.Set;

// Continuation state for CatalogViewModel.rebuildCategoryStats.
public final class SuspendingLoadState extends qa.c_2 {
    public String key;
    public CatalogSource source;
    public Set ids;
    public List entries;
    public List pendingEntries;
    public Object element;
    public Object cursor;
    public Set seen;
    public Object result;
    public int label;
    public final CatalogViewModel viewModel;

    public SuspendingLoadState(CatalogViewModel viewModel, qa.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label and leaves its other bits unchanged before
        // rebuildCategoryStats is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.rebuildCategoryStats(this);
    }
}
