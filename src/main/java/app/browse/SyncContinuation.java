/*
 * Holds the locals of BrowseKt.loadSeriesCategories across suspension points: context, profile,
 * result callback, database and repository handles, working lists, a map, counters and a
 * timestamp. invokeSuspend saves the outcome, sets the sign bit of flags and re-enters the
 * function. Its null arguments are then ignored in favour of these fields.
 */
package app.browse;

import android.content.Context;

import app.db.ChannelRepository;
import app.db.ContentDao;
import app.parental2.ParentalControls;
import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;
import xa.Function2;

import java.util.List;
import java.util.Map;

public final class SyncContinuation extends ContinuationImpl {
    public Context context;
    public String profileId;
    public Function2 onResult;
    public GartatixDatabase database;
    public ParentalControls repository;
    public ContentDao session;
    public ChannelRepository settings;
    public List items;
    public List pending;
    public Map cache;
    public Object lastValue;
    public List queue;
    public long timestamp;
    public int retries;
    public int pageIndex;
    public Object result;
    /**
     * The low bits hold the suspension label; the sign bit is added on each resumption.
     */
    public int flags;

    @Override // qa.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        return BrowseKt.loadSeriesCategories(null, null, null, this);
    }

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
