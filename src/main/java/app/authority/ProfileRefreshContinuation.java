/*
 * Keeps an id and a profile for AuthorityStore.refreshProfile. r saves its argument, sets label's
 * sign bit and calls refreshProfile again with two nulls and itself.
 */
package app.authority;

public final class ProfileRefreshContinuation extends qa.c_2 {
    public String id;
    public CatalogAuthorityProfile chunk;
    public Object result;
    public int label;
    public final AuthorityStore owner;

    public ProfileRefreshContinuation(AuthorityStore authorityStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = authorityStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProfile(null, null, this);
    }
}
