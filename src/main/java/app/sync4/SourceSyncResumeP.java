/*
 * Holds a saved string and ImportSupport, plus result and label, for ensureSecret on the captured
 * CatalogBatchWriter; r stores the result, sets label's sign bit and calls ensureSecret again with
 * this.
 */
package app.sync4;

public final class SourceSyncResumeP extends qa.c_2 {
    public String L$0;
    public ImportSupport L$1;
    public Object result;
    public int label;
    public final CatalogBatchWriter this$0;

    public SourceSyncResumeP(CatalogBatchWriter catalogBatchWriter, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogBatchWriter;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureSecret(null, this);
    }
}
