/*
 * Minimal frame for ContinuationMergeEpg.matchChannel that keeps a channel source and a cache
 * reference between suspension and resumption.
 */
package app.epg.importer;

import coroutines.ContinuationImpl;
import sources.ChannelSource;

/** Storage for {@link ContinuationMergeEpg#matchChannel}'s COROUTINE_SUSPENDED continuation. */
public final class ChannelLookupContinuation extends ContinuationImpl {

    public final ContinuationMergeEpg owner;

    public ChannelSource channelSource;

    public ContinuationMergeEpg sourceCache;

    public int suspendState;

    public Object result;

    public ChannelLookupContinuation(ContinuationMergeEpg owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Unlike importChannels, matchChannel is an instance method, so resuming calls it on owner
        // with a null input and this frame.
        return owner.matchChannel(null, this);
    }

}
