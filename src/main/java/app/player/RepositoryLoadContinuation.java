/*
 * Continuation object for the static CatalogViewModel.applySealedConfig. It stores the delivered
 * result, sets label's top bit and calls that method again with itself, keeping typed values in
 * its Z$, J$, L$ and I$ fields between calls.
 */
package app.player;

import app.db.SourceEntity;
import qa.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public boolean Z$0;
    public long J$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public SourceEntity L$3;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final CatalogViewModel this$0;

    public RepositoryLoadContinuation(CatalogViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit before resuming
        this.label |= Integer.MIN_VALUE;
        // Passes 0L as the only ordinary argument, so the earlier state travels in this object
        // rather than in the arguments.
        return CatalogViewModel.applySealedConfig(this.this$0, 0L, this);
    }
}
