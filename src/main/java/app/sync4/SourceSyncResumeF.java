/*
 * Saved state for CatalogBatchWriter.fetchInBatches, with objects in the L$ fields, a long in J$
 * and ints in I$. r stores the result, sets label's sign bit and re-enters fetchInBatches with
 * this object after six nulls.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.List;

public final class SourceSyncResumeF extends qa.c_2 {
    public ya.q_2 L$0;
    public ya.r_2 L$1;
    public CatalogBatchWriter L$2;
    public ya.r_2 L$3;
    public ya.r_2 L$4;
    public List L$5;
    public ArrayList L$6;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public SourceSyncResumeF(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogBatchWriter.fetchInBatches(null, null, null, null, null, null, this);
    }
}
