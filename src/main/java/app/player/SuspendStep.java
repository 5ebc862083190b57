/*
 * Suspension frame for CatalogViewModel.loadSource. It holds the view model plus slots for a
 * timestamp, state flags, the last result and a sourceId. On resume it stores the result and calls
 * loadSource again with itself.
 */
package app.player;

public final class SuspendStep extends qa.ContinuationImpl {
    public long timestamp;
    public int stateFlags;
    public Object lastResult;
    public String sourceId;

    public final CatalogViewModel viewModel;

    public SuspendStep(CatalogViewModel viewModel, qa.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.lastResult = obj;
        // Sign bit marks the step as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return CatalogViewModel.loadSource(this.viewModel, this);
    }
}
