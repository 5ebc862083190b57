/*
 * Carries fields for ChannelRepository.saveCategoryNames between calls. r stores the incoming
 * result, sets the top bit of stateBits, and calls saveCategoryNames again with this object,
 * passing null and zero for the other arguments.
 */
package app.db;

import java.util.Iterator;
import java.util.List;

public final class SeasonRowsContinuation extends qa.c_2 {

    public int stateBits;
    public final ChannelRepository owner;
    public String stableId;
    public ChannelRepository currentOwner;
    public int count;
    public List rows;
    public Iterator iterator;
    public Iterator itemIterator;
    public int index;
    public Object result;

    public SeasonRowsContinuation(ChannelRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ChannelRepository.saveCategoryNames(this.owner, null, null, null, 0,
                this);
    }

}
