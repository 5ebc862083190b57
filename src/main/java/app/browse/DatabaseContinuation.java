/*
 * Keeps the locals of BrowseKt.database across suspensions. r stores the resumed result, sets the
 * top bit of label and re-enters database with this object, passing null and zero for the other
 * arguments.
 */
package app.browse;

import com.gartatix.player.data.GartatixDatabase;

public final class DatabaseContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public GartatixDatabase database;
    public Long revisionBox;
    public long revision;
    public String locale;
    public String key;
    public int sourceIndex;
    public int pageIndex;

    public DatabaseContinuation(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return app.browse.BrowseKt.database(null, null, null, 0, 0, this);
    }
}
