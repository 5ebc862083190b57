package app.focus;

public final class PendingScroll {
    public int generation;
    public gb.m1_2 job;
    public int queuedSteps;
    public boolean repeating;
    public int keyCode;

    public final void cancel() {
        // Bumping generation lets holders of an older value see that this scroll was cancelled.
        this.generation++;
        gb.m1_2 task = this.job;
        if (task != null) {
            task.e(null);
        }
        this.job = null;
        this.queuedSteps = 0;
    }
}
