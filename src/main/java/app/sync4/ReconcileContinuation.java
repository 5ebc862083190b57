/*
 * Holds the state that the static ContentLoader.syncLibrary keeps while suspended: lists, maps,
 * references, snapshots, the sync state, four timestamps, the resumed value and a resultState
 * word. invokeSuspend records the value and sets the top bit of resultState. It then re-enters
 * syncLibrary with nulls and zeros for every ordinary argument and this object last.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;

/** Saved state of a suspended {@link ContentLoader#syncLibrary} call. */
public final class ReconcileContinuation extends ContinuationImpl {

    public ArrayList seriesList;
    public ArrayList movieList;
    public ArrayList episodeList;
    public ArrayList groupIndex;
    public ArrayList pendingList;
    public ArrayList removedList;
    public ArrayList insertList;
    public ArrayList reboundList;
    public ya.r_2 seriesRef;
    public ArrayList orphanList;
    public ContentLoader stateHolder;
    public ya.r_2 ownerRef;
    public String currentKey;
    public ya.r_2 countRef;
    public HashMap seriesIndex;
    public HashMap movieIndex;
    public HashMap episodeIndex;
    public HashMap ownerIndex;
    public ArrayList ownerKeys;
    public Object snapshotA;
    public Object snapshotB;
    public SyncState syncState;
    public long startedMs;
    public long parsedMs;
    public long writtenMs;
    public long doneMs;
    public Object result;
    public int resultState;

    public ReconcileContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of resultState reach the re-entered call
        // unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return ContentLoader.syncLibrary(null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0L, null, null, null, 0L, null, this);
    }
}
