/*
 * Carries a SeriesEntity, the database, a SecureStore, series and source ids, a
 * NormalizedHierarchy and a start time across suspensions of XtreamParser.importSeries. r saves
 * the resume value and re-enters importSeries with nulls, 0L and this object.
 */
package app.sync5;

import app.db.SeriesEntity;
import com.gartatix.player.data.GartatixDatabase;
import secret.store.SecureStore;

// Saved state of a suspended XtreamParser.importSeries call.
public final class DatabaseWriteContinuation extends qa.c_2 {
    public SeriesEntity series;
    public GartatixDatabase database;
    public SecureStore store;
    public String seriesId;
    public String sourceId;
    public NormalizedHierarchy hierarchy;
    public long startedAt;
    public Object result;
    public int state;
    public final XtreamParser this$0;

    public DatabaseWriteContinuation(XtreamParser xtreamParser, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = xtreamParser;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low 31 bits, so a state of 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.importSeries(null, null, null, null, 0L, null, this);
    }
}
