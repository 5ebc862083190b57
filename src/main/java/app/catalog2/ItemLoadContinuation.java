/*
 * Keeps the working values of ChannelSyncRepository.syncLiveChannels between calls, such as id
 * lists, iterators, batches, a seen-id set and counters. r records the value in lastResult, sets
 * the sign bit of resumeState and re-enters syncLiveChannels.
 */
package app.catalog2;

import app.sync3.ChannelSyncRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemLoadContinuation extends qa.c_2 {
    public List itemIds;
    public int loadedCount;
    public int skippedCount;
    public ArrayList loadedBatch;
    public Map itemsById;
    public ArrayList resultBatch;
    public long startTime;
    public Object lastResult;
    public ArrayList pendingBatch;
    public List remainingIds;
    public String providerUrl;
    public HashSet seenIds;
    public Iterator idIterator;
    public boolean truncated;
    public int resumeState;
    public Iterator itemIterator;
    public int writtenCount;
    public int removedCount;
    public final ChannelSyncRepository owner;
    public List itemList;

    /**
     * owner is final and fixed here, and it is the one real argument besides this object on each
     * re-entry, so an instance always calls back into the same repository.
     */
    public ItemLoadContinuation(ChannelSyncRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.lastResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Every argument except owner and this is null, 0L or false.
        return ChannelSyncRepository.syncLiveChannels(this.owner, null, null, 0L, false, this);
    }
}
