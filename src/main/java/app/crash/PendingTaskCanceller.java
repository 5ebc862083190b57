/*
 * Cancels a posted task by removing it, as a callback, from the handler of the HandlerHolder given
 * at construction, whenever a caller invokes cancel.
 */
package app.crash;

import coroutines.ItemKeyFactory;
import coroutines.SeasonKey;

public final class PendingTaskCanceller implements ItemKeyFactory {
    public final SeasonKey pendingTask;
    public final HandlerHolder host;

	public PendingTaskCanceller(HandlerHolder handlerHolder, SeasonKey seasonKey) {
        this.host = handlerHolder;
        this.pendingTask = seasonKey;
    }

    // Removes the pending task from the holder's handler.
    @Override
    public final void cancel() {
        SeasonKey seasonKey = this.pendingTask;
        this.host.handler.removeCallbacks(seasonKey);
    }
}
