/*
 * Carries source and input between calls of LockedFetcher.fetchLocked. r stores the result, sets
 * the top bit of stateBits, and calls fetchLocked again with this object.
 */
package app.io;

public final class EntityLoadContinuation extends qa.c_2 {

    public final LockedFetcher fetcher;
    public ob.e_2 source;
    public Object input;
    public int stateBits;
    public Object result;

    public EntityLoadContinuation(LockedFetcher fetcher, qa.c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.fetcher.fetchLocked(this);
    }
}
