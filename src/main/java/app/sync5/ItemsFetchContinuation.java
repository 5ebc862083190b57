/*
 * Holds only the resume value and state of probeActionSupported. r stores the value and re-enters
 * the method with null arguments and this object.
 */
package app.sync5;

// Saved state of a suspended CatalogRepository.probeActionSupported call.
public final class ItemsFetchContinuation extends qa.c_2 {
    public Object result;
    public int state;
    public final CatalogRepository this$0;

    public ItemsFetchContinuation(CatalogRepository catalogRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // A state of 1 becomes 0x80000001: only the sign bit changes.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.probeActionSupported(null, null, null, this);
    }
}
