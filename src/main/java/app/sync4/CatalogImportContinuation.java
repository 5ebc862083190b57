/*
 * Holds the saved state of one suspended CatalogBatchWriter.loadSeasons call and re-enters that
 * method when resumed. The L$ fields carry object values and the J$ fields carry long values
 * across the suspension. r routes resumption back into loadSeasons, with this object as its only
 * non-default argument.
 */
package app.sync4;

import app.db.SourceMediaMetaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CatalogImportContinuation extends qa.c_2 {
    public LinkedHashMap L$0;
    public LinkedHashMap L$1;
    public CatalogBatchWriter L$2;
    public ya.r_2 L$3;
    public ya.r_2 L$4;
    public ya.q_2 L$5;
    public ya.r_2 L$6;
    public ya.q_2 L$7;
    public ya.r_2 L$8;
    public ya.r_2 L$9;
    public String L$10;
    public ArrayList L$11;
    public ya.q_2 L$12;
    public ya.r_2 L$13;
    public LinkedHashSet L$14;
    public ya.r_2 L$15;
    public HashSet L$16;
    public SourceMediaMetaEntity L$17;
    public ya.r_2 L$18;
    public ImportWorkState L$19;
    public HashMap L$20;
    public HashSet L$21;
    public HashMap L$22;
    public ya.q_2 L$23;
    public List L$24;
    public List L$25;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public Object result;
    public int label;

    public CatalogImportContinuation(oa.c_2 $completion) {
        super($completion);
    }

    @Override
    public final Object r(Object $result) {
        // The value delivered on resumption is stored before re-entry, so loadSeasons can read it
        // from this object.
        this.result = $result;
        // Setting the sign bit makes label negative but keeps its low bits; for example a label of
        // 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Every argument but the last is null or 0L, so the resumed call gets its data only
        // through this object's fields and result.
        return CatalogBatchWriter.loadSeasons(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}
