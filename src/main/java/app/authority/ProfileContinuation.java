/*
 * Keeps a profile and an EpgStore for SourceRepository.saveSourceConfig. r saves its argument in
 * result, sets label's sign bit and calls saveSourceConfig with two nulls and itself.
 */
package app.authority;

import app.db.EpgStore;

public final class ProfileContinuation extends qa.c_2 {
    public CatalogAuthorityProfile chunk;
    public EpgStore id;
    public Object result;
    public int label;
    public final SourceRepository owner;

    public ProfileContinuation(SourceRepository sourceRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = sourceRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSourceConfig(null, null, this);
    }
}
