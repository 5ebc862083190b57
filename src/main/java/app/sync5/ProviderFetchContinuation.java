/*
 * Holds only the resume value and state of learnMaxConnections. r stores the value and re-enters
 * the method with null arguments and this object.
 */
package app.sync5;

// Saved state of a suspended CatalogRepository.learnMaxConnections call.
public final class ProviderFetchContinuation extends qa.c_2 {
    public Object result;
    public int state;
    public final CatalogRepository this$0;

    public ProviderFetchContinuation(CatalogRepository catalogRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.learnMaxConnections(null, null, this);
    }
}
