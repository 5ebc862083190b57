/*
 * Keeps the block, guard and permits and the count, index and limit counters of
 * CatalogRepository.withKeyedConcurrency. r stores the resumed value, sets label's sign bit and
 * calls the method again with two nulls and this object.
 */
package app.sync5;

public final class PhaseSyncContinuation extends qa.c_2 {
    public xa.c_2 block;
    public ob.a_2 guard;
    public ob.e_2 permits;
    public int count;
    public int index;
    public int limit;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public PhaseSyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.withKeyedConcurrency(null, null, this);
    }
}
