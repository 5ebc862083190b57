/*
 * Saved state for SeriesDeepIndexResumer.indexSeasons: ten object slots, L$0 to L$9, and two longs
 * are kept between calls. r stores the result, sets label's sign bit and calls indexSeasons again
 * with this object after null or 0 for the other nine arguments.
 */
package app.sync4;

import app.db.ContentDao;

import com.gartatix.player.data.GartatixDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import secret.store.SecureStore;

public final class UserStateMergeResume extends qa.c_2 {
    public HashMap L$0;
    public HashMap L$1;
    public ContentDao L$2;
    public String L$3;
    public GartatixDatabase L$4;
    public SecureStore L$5;
    public List L$6;
    public Iterator L$7;
    public SpilledEpisode L$8;
    public String L$9;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public UserStateMergeResume(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeriesDeepIndexResumer.indexSeasons(null, null, null, null, 0L, null, null, 0L, null, this);
    }
}
