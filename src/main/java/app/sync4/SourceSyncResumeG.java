/*
 * Saved state for CatalogBatchWriter.syncSeriesBrowse: thirteen object slots, L$0 to L$12, and
 * four longs, J$0 to J$3, hold values between calls. r stores the result, sets label's sign bit
 * and calls syncSeriesBrowse again, passing this object after null or 0 for the other nineteen
 * arguments.
 */
package app.sync4;

import app.db.SourceMediaMetaEntity;

import java.util.HashSet;

public final class SourceSyncResumeG extends qa.c_2 {
    public CatalogBatchWriter L$0;
    public ya.r_2 L$1;
    public ya.r_2 L$2;
    public ya.r_2 L$3;
    public HashSet L$4;
    public SourceMediaMetaEntity L$5;
    public ya.q_2 L$6;
    public ya.q_2 L$7;
    public String L$8;
    public ya.r_2 L$9;
    public ya.r_2 L$10;
    public ya.r_2 L$11;
    public SeriesBrowseItem L$12;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public Object result;
    public int label;

    public SourceSyncResumeG(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogBatchWriter.syncSeriesBrowse(null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, null, 0L, this);
    }
}
