/*
 * Carries fields for ChannelRepository.mergeCategories between calls. r stores the incoming
 * result, sets the top bit of stateBits, and calls mergeCategories again with this object and null
 * arguments.
 */
package app.db;

import java.util.List;

public final class SeriesLookupContinuation extends qa.c_2 {
    public Object result;
    public int stateBits;
    public ChannelRepository currentOwner;
    public final ChannelRepository owner;
    public String seriesKey;
    public List rows;

    public SeriesLookupContinuation(ChannelRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ChannelRepository.mergeCategories(this.owner, null, null, this);
    }
}
