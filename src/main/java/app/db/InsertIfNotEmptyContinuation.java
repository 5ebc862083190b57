/*
 * Saves the state of a suspended ChannelRepository.insertIfNotEmpty call. r stores the resumed
 * value, sets the sign bit of label and re-enters insertIfNotEmpty with null arguments and this
 * object.
 */
package app.db;

import java.util.List;

public final class InsertIfNotEmptyContinuation extends qa.c_2 {
    public ChannelRepository service;
    public List items;
    public Object result;
    public int label;
    public final ChannelRepository outer;

    public InsertIfNotEmptyContinuation(ChannelRepository channelRepository, qa.c_2 continuation) {
        super(continuation);
        this.outer = channelRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelRepository.insertIfNotEmpty(this.outer, null, null, this);
    }
}
