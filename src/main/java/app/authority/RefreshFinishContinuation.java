/*
 * Holds only result and label for AuthorityStore.finishRefresh. r stores its argument, sets
 * label's sign bit and calls finishRefresh with null and itself.
 */
package app.authority;

public final class RefreshFinishContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final AuthorityStore owner;

    public RefreshFinishContinuation(AuthorityStore authorityStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = authorityStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.finishRefresh(null, this);
    }
}
