/*
 * Carries a pending SourceHealthCache.isFresh call across a suspension, keeping the cache and the
 * caller's completion, and resumes by calling isFresh again with this object.
 */
package app.sync4;

import qa.ContinuationImpl;

/** Saved state of a suspended {@link SourceHealthCache#isFresh} call. */
public final class DelegatingContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;

    public final SourceHealthCache delegate;

    public DelegatingContinuation(SourceHealthCache delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of resultState and keeps its lower bits before isFresh is
        // re-entered.
        this.resultState |= Integer.MIN_VALUE;
        return delegate.isFresh(null, null, this);
    }
}
