/*
 * Frame for the static ContinuationMergeEpg.importChannels. It keeps the channel and entry lists,
 * both cursors, the poster source, a cache reference and a loop index across suspensions, and it
 * resumes by calling importChannels with this frame.
 */
package app.epg.importer;

import app.loader.EntryCursor;
import app.loader.ProgramCursor;
import channels.ChannelList;
import content.EntryList;
import content.PosterSource;
import coroutines.ContinuationImpl;

/** Storage for {@link ContinuationMergeEpg#importChannels}'s COROUTINE_SUSPENDED continuation. */
public final class ChannelImportContinuation extends ContinuationImpl {

    public final ContinuationMergeEpg owner;

    public ChannelList channelList;

    public EntryList entryList;

    public Object savedInput;

    public ProgramCursor programCursor;

    public EntryCursor entryCursor;

    public PosterSource posterSource;

    public ContinuationMergeEpg sourceCache;

    public int index;

    public int suspendState;

    public Object result;

    public ChannelImportContinuation(ContinuationMergeEpg owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower 31 bits of suspendState intact while flagging the
        // call as a resume.
        this.suspendState |= Integer.MIN_VALUE;
        return ContinuationMergeEpg.importChannels(owner, null, null, null, null, null, null, this);
    }

}
