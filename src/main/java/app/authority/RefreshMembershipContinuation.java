/*
 * Keeps one profile for AuthorityStore.refreshMembership. r stores its argument in result, sets
 * label's sign bit and calls refreshMembership again with null and itself.
 */
package app.authority;

public final class RefreshMembershipContinuation extends qa.c_2 {
    public CatalogAuthorityProfile chunk;
    public Object result;
    public int label;
    public final AuthorityStore owner;

    public RefreshMembershipContinuation(AuthorityStore authorityStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = authorityStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshMembership(null, this);
    }
}
