/*
 * Keeps a profile and four flags, including moviesReady, seriesReady and published, for
 * AuthorityStore.refreshSections. r saves its argument, sets label's sign bit and calls
 * refreshSections with null, four false values and itself.
 */
package app.authority;

public final class RefreshSectionContinuation extends qa.c_2 {
    public CatalogAuthorityProfile chunk;
    public boolean id;
    public boolean moviesReady;
    public boolean seriesReady;
    public boolean published;
    public Object result;
    public int label;
    public final AuthorityStore owner;

    public RefreshSectionContinuation(AuthorityStore authorityStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = authorityStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSections(null, false, false, false, false, this);
    }
}
