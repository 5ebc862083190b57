/*
 * Carries a result back into ChannelRepository.loadChannels. r stores it, sets the top bit of
 * stateBits, and calls loadChannels again with this object, passing null or zero for the rest.
 */
package app.db;

public final class SeriesCountContinuation extends qa.c_2 {

    public int stateBits;
    public final ChannelRepository owner;
    public Object result;

    public SeriesCountContinuation(ChannelRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ChannelRepository.loadChannels(this.owner, null, null, null, 0, 0, this);
    }

}
