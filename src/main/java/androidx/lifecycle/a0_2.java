package androidx.lifecycle;

import app.focus.FocusPerfTracker;

/** R8's merged Runnable of the app (kind 5: FocusPerfTracker's delayed snapshot of a surface, 900 ms after its last event). */
public final class a0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            FocusPerfTracker.pendingSnapshots.remove(target, this);
            FocusPerfTracker.dumpSnapshot((String) target, "IDLE");
        }
    }
}
