/*
 * Saves the state of a suspended ChannelRepository.mergeEpgIds call, including its key and items.
 * r stores the resumed value, sets label's sign bit and re-enters mergeEpgIds with null arguments.
 */
package app.db;

import java.util.List;

public final class MergeEpgIdsContinuation extends qa.c_2 {
    public ChannelRepository service;
    public String key;
    public List items;
    public Object result;
    public int label;
    public final ChannelRepository outer;

    public MergeEpgIdsContinuation(ChannelRepository channelRepository, qa.c_2 continuation) {
        super(continuation);
        this.outer = channelRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelRepository.mergeEpgIds(this.outer, null, null, this);
    }
}
