/*
 * Holds the database, a string and a SourceEntity for SourceHealthCache.loadSnapshot across a
 * suspension. r records the resumed value, sets the sign bit of label without touching its low
 * bits and re-enters loadSnapshot with this frame.
 */
package app.sync4;

import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;

public final class SeriesRowContinuation extends qa.c_2 {
    public GartatixDatabase L$0;
    public String L$1;
    public SourceEntity L$2;
    public Object result;
    public int label;
    public final SourceHealthCache this$0;

    public SeriesRowContinuation(SourceHealthCache sourceHealthCache, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = sourceHealthCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSnapshot(null, null, this);
    }
}
