package app.player;

import app.browse.StateAccessor;

/**
 * Mutable holder read by ActionRunner variant 2. A null job means none is running.
 */
public final class JobHolder {
    public StateAccessor job;
    public final ActionRunner this$0;
    /** The handle DispatchAction kind 9 cancels after clearing its state. */
    public v0.d_2 owner;

    public JobHolder(ActionRunner actionRunner) {
        this.this$0 = actionRunner;
    }
}
