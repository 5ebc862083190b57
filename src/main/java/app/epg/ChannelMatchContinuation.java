/*
 * Keeps the local state of TrackMatcher.matchTracks while it is suspended, such as the channel
 * map, seen keys, programme list, generation and loop index, and resumes it by calling matchTracks
 * again with this object as the last argument.
 */
package app.epg;

import coroutines.ContinuationImpl;
import sync.SeriesSyncer;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** Storage for {@link TrackMatcher#matchTracks}'s COROUTINE_SUSPENDED continuation. */
public final class ChannelMatchContinuation extends ContinuationImpl {

    public final TrackMatcher owner;

    public HashMap channelNames;

    public Set seenKeys;

    public List programmeList;

    public String channelId;

    public SeriesSyncer syncer;

    public long generation;

    public int index;

    public int suspendState;

    public Object result;

    public ChannelMatchContinuation(TrackMatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit leaves the lower bits of suspendState unchanged and marks the next
        // matchTracks call as a resume of this frame rather than a fresh call.
        this.suspendState |= Integer.MIN_VALUE;
        return TrackMatcher.matchTracks(owner, null, 0L, null, this);
    }

}
