/*
 * Continuation object for CatalogViewModel.loadLists. Its public mutable fields are not touched
 * here apart from result and label, and resumeStep re-enters loadLists with this same object.
 */
package app.player;

import continuations.ContinuationBase;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LoadContinuation2 extends ContinuationBase {
    public List lists;
    public Set seen;
    public String firstKey;
    public String secondKey;
    public Object current;
    public LinkedHashSet collected;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int label;
    public final CatalogViewModel viewModel;

    public LoadContinuation2(CatalogViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return CatalogViewModel.loadLists(this.viewModel, null, this);
    }
}
