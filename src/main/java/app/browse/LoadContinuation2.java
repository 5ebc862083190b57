/*
 * Holds the locals of the suspending BrowseKt.loadSectionCounts across suspension points.
 * invokeSuspend re-enters that function, passing this object so it can resume where it stopped.
 */
package app.browse;

import android.content.Context;

import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;

import java.util.List;

public final class LoadContinuation2 extends ContinuationImpl {
    public Context context;
    public GartatixDatabase database;
    public String profileId;
    public List items;
    public boolean force;
    public long timestamp;
    public int limit;
    public int page;
    public Object result;
    public int flags;

    @Override // qa.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this as a resumption, so loadSectionCounts reads its state
        // from these fields and ignores the null and false arguments passed here.
        this.flags |= Integer.MIN_VALUE;
        return BrowseKt.loadSectionCounts(null, null, null, false, null, this);
    }

    public LoadContinuation2(Continuation continuation) {
        super(continuation);
    }
}
