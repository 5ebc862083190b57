/*
 * Runs one cleanup action, chosen by an integer kind, on a target object through the single
 * no-argument callback a(). The constructor pairs kind with target, and a() casts target to the
 * type that kind expects, so a mismatched pair fails with a ClassCastException only when a() runs.
 * Kinds 0 to 15 cancel, close, dismiss or clear state on their target. Any other kind treats
 * target as a play id and logs a player surface detach event.
 */
package app.focus;

import android.view.ActionMode;

import playback.SurfaceEventLog;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DisposeTask implements v0.y_2 {
    /**
     * Selects the switch branch in a(), and so also fixes which type target must have.
     */
    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((PendingScroll) this.target).cancel();
                return;
            case 1:
                // The list is a CopyOnWriteArrayList, so the loop walks a snapshot, and a cancel
                // that adds to or removes from the list does not throw
                // ConcurrentModificationException.
                for (b.b_2 cancellable : (CopyOnWriteArrayList<b.b_2>) ((c.d_2) this.target).b) {
                    cancellable.cancel();
                }
                return;
            case 2:
                for (b.b_2 otherCancellable : (CopyOnWriteArrayList<b.b_2>) ((c.i) this.target).b) {
                    otherCancellable.cancel();
                }
                return;
            case 3:
                ((d0.v_2) this.target).d = null;
                return;
            case 4:
                d0.n0_2 holder = (d0.n0_2) this.target;
                // The flag on the pending object is reset before the holder drops its reference to
                // it.
                cd.b_2 pending = holder.c;
                if (pending != null) {
                    pending.L = false;
                }
                holder.c = null;
                return;
            case 5:
                ((d0.i0_2) this.target).f = true;
                return;
            case 6:
                ((r0.u0_2) this.target).o();
                return;
            case 7:
                v0.v0_2 state = (v0.v0_2) this.target;
                // Writes null only when a value is present, so a state that is already empty gets
                // no redundant write.
                if (((x.l_2) state.getValue()) != null) {
                    state.setValue(null);
                    return;
                }
                return;
            case 8:
                FocusPerfTracker.mark((String) this.target, "SCAFFOLD_DISPOSE");
                return;
            case 9:
                l0.g_2 toolbarOwner = (l0.g_2) this.target;
                h5.y0_2 pendingHide = toolbarOwner.e.h;
                if (pendingHide != null) {
                    pendingHide.d();
                }
                toolbarOwner.e.a();
                ActionMode actionMode = toolbarOwner.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Clearing the reference after finish() keeps a second run of this task from
                // finishing the same ActionMode again.
                toolbarOwner.h = null;
                return;
            case 10:
                n0.b_2 value = (n0.b_2) ((n0.c_2) this.target).c.getValue();
                if (value != null) {
                    value.close();
                    return;
                }
                return;
            case 11:
                n2.o1_2 node = (n2.o1_2) this.target;
                node.M.c();
                return;
            case 12:
                n3.v_2 dialog = (n3.v_2) this.target;
                dialog.dismiss();
                dialog.R.e();
                return;
            case 13:
                n3.x_2 popup = (n3.x_2) this.target;
                popup.e();
                androidx.lifecycle.k0_2.l(popup, null);
                popup.d0.removeViewImmediate(popup);
                return;
            case 14:
                ((r.v0_2) this.target).K(null);
                return;
            case 15:
                r.p1_2 session = (r.p1_2) this.target;
                session.i();
                session.a.z();
                return;
            default:
                // Any kind above 15, or a negative kind, lands here, and target must be a Long;
                // for example, kind 16 with target 42L logs the message playId=42.
                StringBuilder message = new StringBuilder("playId=");
                message.append((Long) this.target);
                SurfaceEventLog.log(
                        "PLAYER_SURFACE_SPIKE_DETACH",
                        "EMBEDDED",
                        message.toString());
                return;
        }
    }
}
