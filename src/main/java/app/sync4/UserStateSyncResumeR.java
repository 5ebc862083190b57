/*
 * Saved state for refreshStream on the captured CatalogBatchWriter, with objects in L$0 to L$3,
 * three longs and three ints. r stores the result, sets label's sign bit and calls refreshStream
 * on that writer again, passing this object after three nulls and 0.
 */
package app.sync4;

import app.db.SourceMediaMetaEntity;

import app.sources.ContentFilter;

public final class UserStateSyncResumeR extends qa.c_2 {
    public String L$0;
    public SourceMediaMetaEntity L$1;
    public ClassificationMetrics L$2;
    public ContentFilter L$3;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CatalogBatchWriter this$0;

    public UserStateSyncResumeR(CatalogBatchWriter catalogBatchWriter, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogBatchWriter;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshStream(null, null, null, 0L, this);
    }
}
