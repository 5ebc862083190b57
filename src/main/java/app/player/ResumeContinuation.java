/*
 * Resumes CatalogViewModel.activateSource: r records the value it receives, then calls
 * activateSource again with null arguments and this object.
 */
package app.player;

import app.catalog2.SyncResult;

public final class ResumeContinuation extends qa.c_2 {
    public String nextCursor;
    public String pageKey;
    public SyncResult page;
    public String cursor;
    public Object result;
    public int flags;
    public final CatalogViewModel viewModel;

    public ResumeContinuation(CatalogViewModel catalogViewModel, qa.c_2 completion) {
        super(completion);
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Sets the sign bit of flags before re-entering activateSource.
        this.flags |= 0x80000000;
        return this.viewModel.activateSource(null, null, this);
    }
}
