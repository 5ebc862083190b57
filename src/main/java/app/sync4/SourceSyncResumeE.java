/*
 * Saved state for CatalogBatchWriter.syncMovieItems, with objects in the L$ fields, longs in J$
 * and an int in I$. r stores the result, sets label's sign bit and calls syncMovieItems again,
 * passing this object after null or 0 for the other thirteen arguments.
 */
package app.sync4;

import java.util.ArrayList;

public final class SourceSyncResumeE extends qa.c_2 {
    public ArrayList L$0;
    public ya.q_2 L$1;
    public CatalogBatchWriter L$2;
    public ya.r_2 L$3;
    public ya.r_2 L$4;
    public ya.r_2 L$5;
    public String L$6;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int I$0;
    public Object result;
    public int label;

    public SourceSyncResumeE(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogBatchWriter.syncMovieItems(null, null, null, null, null, 0L, null, null, null, null, null, 0L, 0L, this);
    }
}
