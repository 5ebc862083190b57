package app.handlers;

import java.util.List;
import java.util.Map;

/**
 * R8 lambda class of the live screen's focus-properties blocks; written from its callers, kind by kind. Kind 14: the
 * live preview's button (LiveVideoContent) sends Left to the row of the focused channel (its index in channels, its
 * focus requester in requesters by index), while that row is composed.
 */
public final class FocusChangeLambda implements xa.c_2 {
    public final Map requesters;
    public final List channels;
    public final v0.v0_2 focusedChannel;
    public final int kind;

    public FocusChangeLambda(Map requesters, List channels, v0.v0_2 focusedChannel, int kind) {
        this.requesters = requesters;
        this.channels = channels;
        this.focusedChannel = focusedChannel;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        if (kind != 14) throw new IllegalStateException("FocusChangeLambda kind " + kind);
        Object row = requesters.get(channels.indexOf(focusedChannel.getValue()));
        if (row instanceof r1.z_2) {
            ((r1.s_2) obj).h((r1.z_2) row);
        }
        return kotlin.Unit.INSTANCE;
    }
}
