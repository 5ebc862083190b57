/*
 * Frame for ChannelSource.lookupPrograms, keeping a channel source and a cache reference while the
 * lookup is suspended.
 */
package app.epg.importer;

import coroutines.ContinuationImpl;
import sources.ChannelSource;

/** Storage for {@link ChannelSource#lookupPrograms}'s COROUTINE_SUSPENDED continuation. */
public final class ProgramLookupContinuation extends ContinuationImpl {

    /**
     * Owned by the ChannelSource whose lookupPrograms suspended, not by ContinuationMergeEpg like
     * the other frames in this package.
     */
    public final ChannelSource owner;

    public ChannelSource channelSource;

    public ContinuationMergeEpg sourceCache;

    public int suspendState;

    public Object result;

    public ProgramLookupContinuation(ChannelSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.lookupPrograms(null, this);
    }

}
