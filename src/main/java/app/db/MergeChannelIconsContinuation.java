/*
 * Saves the state of a suspended ChannelRepository.mergeChannelIcons call, with fields for the
 * service, key and items. r stores the resumed value, sets label's sign bit and re-enters
 * mergeChannelIcons with null arguments.
 */
package app.db;

import java.util.List;

public final class MergeChannelIconsContinuation extends qa.c_2 {
    public ChannelRepository service;
    public String key;
    public List items;
    public Object result;
    public int label;
    public final ChannelRepository outer;

    public MergeChannelIconsContinuation(ChannelRepository channelRepository, qa.c_2 continuation) {
        super(continuation);
        this.outer = channelRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelRepository.mergeChannelIcons(this.outer, null, null, this);
    }
}
