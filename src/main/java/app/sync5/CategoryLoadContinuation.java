/*
 * Keeps an action and an iterator across suspensions of flushBatches. r records the value it was
 * resumed with and re-enters flushBatches with null arguments and this object.
 */
package app.sync5;

import java.util.Iterator;

// Saved state of a suspended CatalogRepository.flushBatches call.
public final class CategoryLoadContinuation extends qa.c_2 {
    public xa.e_2 action;
    public Iterator iterator;
    public Object result;
    public int state;
    public final CatalogRepository this$0;

    public CategoryLoadContinuation(CatalogRepository catalogRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Only the sign bit is set: a state of 1 becomes 0x80000001, and the low 31 bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.flushBatches(null, null, this);
    }
}
