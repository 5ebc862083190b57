/*
 * Saved state for NativeVodMetadataEnricher.importVodCatalog, with objects held in the L$ fields
 * and ints in the I$ fields. r records the result, sets the sign bit of label, then calls
 * importVodCatalog again with this object.
 */
package app.sync4;

import android.content.Context;

import app.db.SeriesEntity;
import app.db.VodMetadataCacheEntity;
import app.progress.ImportProgressListener;

import com.gartatix.player.data.GartatixDatabase;

import java.util.Iterator;

import org.json.JSONObject;

public final class ImportResumeB extends qa.c_2 {
    public Context L$0;
    public SeriesEntity L$1;
    public String L$2;
    public ImportProgressListener L$3;
    public GartatixDatabase L$4;
    public String L$5;
    public JSONObject L$6;
    public Iterator L$7;
    public VodMetadataCacheEntity L$8;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public ImportResumeB(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, keeping the low bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return NativeVodMetadataEnricher.INSTANCE.importVodCatalog(null, null, this);
    }
}
