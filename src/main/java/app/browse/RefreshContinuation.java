/*
 * Holds the locals of BrowseKt.loadMovieItems between suspensions. invokeSuspend stores the
 * resumed outcome and calls back into that function with this object.
 */
package app.browse;

import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public String token;
    public String userId;
    public GartatixDatabase database;
    public Long lastSeen;
    public int limit;
    public int offset;
    public long position;
    public Object result;
    public int flags;

    @Override // qa.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumption, so loadMovieItems takes its state from these fields and
        // ignores the null and zero arguments.
        this.flags |= Integer.MIN_VALUE;
        return BrowseKt.loadMovieItems(null, null, null, 0, 0, this);
    }

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }
}
