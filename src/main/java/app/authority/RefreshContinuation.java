/*
 * Keeps two profiles, a flag and a long for AuthorityStore.refresh, which r calls again with null,
 * false and itself.
 */
package app.authority;

public final class RefreshContinuation extends qa.c_2 {
    public CatalogAuthorityProfile chunk;
    public CatalogAuthorityProfile updated;
    public boolean forceRebuild;
    public long id;
    public Object result;
    public int label;
    public final AuthorityStore owner;

    public RefreshContinuation(AuthorityStore authorityStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = authorityStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002
        // while its low bits stay 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, false, this);
    }
}
