/*
 * Carries fields for ChannelRepository.reassignChannels between calls. r stores the result, sets
 * the top bit of stateBits, and calls reassignChannels again with this object; no other field is
 * written here.
 */
package app.db;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeriesListContinuation extends qa.c_2 {

    public int stateBits;
    public final ChannelRepository owner;
    public ChannelRepository currentOwner;
    public ArrayList rows;
    public Iterator rowIterator;
    public int count;
    public int index;
    public Object result;

    public SeriesListContinuation(ChannelRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ChannelRepository.reassignChannels(this.owner, null, null,
                0, this);
    }
}
