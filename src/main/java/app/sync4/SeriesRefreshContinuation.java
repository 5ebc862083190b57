/*
 * Holds the locals of NativeVodMetadataEnricher.enrichMovie while it is suspended: context,
 * endpoints, source id, the lock field, database, item lists, parsed JSON, text and loop cursors.
 * Resuming records the result, sets label's sign bit and calls enrichMovie again with null
 * arguments and this object, so that the method can pick its state back up from these fields.
 */
package app.sync4;

import android.content.Context;

import app.db.MovieEntity;
import app.sources.ApiEndpoints;
import com.gartatix.player.data.GartatixDatabase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SeriesRefreshContinuation extends qa.c_2 {
    public Context context;
    public ApiEndpoints endpoints;
    public String sourceId;
    public ob.a_2 lock;
    public GartatixDatabase database;
    public List pendingItems;
    public List updatedItems;
    public JSONObject json;
    public String text;
    public Iterator iterator;
    public MovieEntity movie;
    public Object item;
    public String name;
    public int index;
    public int count;
    public Object result;
    public int label;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeVodMetadataEnricher.enrichMovie(null, null, this);
    }

    public SeriesRefreshContinuation(oa.c_2 continuation) {
        super(continuation);
    }
}
