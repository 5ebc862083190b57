package app.player;

/**
 * LiveTvScreen's channel pick (kind 0; no file held it): the picked channel becomes the focused one and goes on to
 * onChannelClick. The list, group, selection, pending id, list state and scope are the keys it is remembered by.
 */
public final class ChannelSelectHandler implements xa.c_2 {
    public final v0.v0_2 focusedChannel;
    public final xa.c_2 onChannelClick;

    public ChannelSelectHandler(v0.v0_2 focusedChannel, java.util.List channels, String selectedGroup, app.db.ChannelEntity selectedChannel,
            Long pendingChannelId, b0.a0_2 listState, xa.c_2 onChannelClick, gb.z_2 scope, int kind) {
        this.focusedChannel = focusedChannel;
        this.onChannelClick = onChannelClick;
    }

    @Override
    public Object a(Object channel) {
        focusedChannel.setValue(channel);
        onChannelClick.a(channel);
        return ka.r_2.a;
    }
}
