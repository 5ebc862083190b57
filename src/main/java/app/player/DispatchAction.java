/*
 * Defers a call of callback with request until run is invoked, then returns Unit. Both values are
 * fixed at construction and nothing else is kept.
 */
package app.player;

import app.db.ChannelEntity;
import app.ui.resources.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Action {
    public final ChannelEntity request;
    public final Function1 callback;
    public final int mode;

    @Override
    public Object run() {
        // Every mode value takes the same path: mode 0 and mode 7 each invoke callback(request)
        // exactly once.
        switch (this.mode) {
            case 0: {
                Function1 function1 = this.callback;
                function1.invoke(this.request);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function12 = this.callback;
                function12.invoke(this.request);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchAction(Function1 function1, ChannelEntity channelEntity, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.request = channelEntity;
    }
}
