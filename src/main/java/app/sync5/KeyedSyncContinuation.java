/*
 * Keeps the key and the resumed value for the static CatalogRepository.acquireActionPermit. r sets
 * label's sign bit and calls that method again with the repository, a null argument and this
 * object.
 */
package app.sync5;

public final class KeyedSyncContinuation extends qa.c_2 {
    public String key;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public KeyedSyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogRepository.acquireActionPermit(this.repository, null, this);
    }
}
