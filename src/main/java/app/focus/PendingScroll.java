package app.focus;

import app.jobs.CancellableTask;
import app.jobs.TaskHandle;

public final class PendingScroll {
    public int version;
    public TaskHandle listener;
    public int count;
    public boolean active;
    public int target;

    public final void cancel() {
        // Bumping version lets holders of an older value see that this scroll was cancelled.
        this.version++;
        CancellableTask task = this.listener;
        if (task != null) {
            task.cancel(null);
        }
        this.listener = null;
        this.count = 0;
    }
}
