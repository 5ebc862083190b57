/*
 * Carries the resume state of CatalogViewModel.isSourceReady: r stores the value it is resumed
 * with and calls that method again with itself.
 */
package app.player;

import app.db.CatalogEntry;

public final class LoadContinuation extends qa.c_2 {
    public String cachedItem;
    public CatalogEntry entry;
    public int savedInt;
    public Object result;
    public int label;
    public final CatalogViewModel owner;

    public LoadContinuation(CatalogViewModel catalogViewModel, qa.c_2 continuation) {
        super(continuation);
        this.owner = catalogViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return CatalogViewModel.isSourceReady(this.owner, null, this);
    }
}
