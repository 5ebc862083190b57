/*
 * A y_2 whose a() undoes one registration chosen by kind. It removes a listener, observer,
 * callback, task or map entry named by the first and second fields, or clears a job holder. Each
 * kind casts both fields to its own types, so kind must match what was stored. Kinds without a
 * case, such as 10, run the job-holder branch.
 */
package app.jobs;

import android.view.Choreographer;

import androidx.lifecycle.LifecycleOwner;

import app.browse.StateAccessor;

import app.player.JobHolder;
import app.player.ResumeObserver;

import app.lazy.prefetch.BackStackEntry;

import app.sync2.SyncHandle;
import app.sync2.SyncTask;

import app.pipeline.w0_2;

import app.catalog.e2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import q4.p0_2;

import app.ui.runtime.c0_2;
import app.ui.runtime.e0_2;
import app.ui.runtime.i1_2;
import app.ui.runtime.j1_2;
import app.ui.runtime.m1_2;
import app.ui.runtime.p1_2;

import v0.j2_2;
import v0.y_2;

import x4.z_2;

public final class RunnableTask
        implements y_2 {
    /**
     * Picks the branch in a(). The cases are listed out of order, with default among them, which
     * Java allows.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 4: {
                ((w0_2) this.first).N.j(this.second);
                break;
            }
            case 6: {
                e0_2 owner = (e0_2) this.first;
                c0_2 entry = (c0_2) this.second;
                owner.a.j(entry);
                break;
            }
            case 7: {
                p1_2 registry = (p1_2) this.first;
                p1_2 other = (p1_2) this.second;
                registry.j.remove(other);
                break;
            }
            case 8: {
                p1_2 registry = (p1_2) this.first;
                j1_2 second = (j1_2) this.second;
                // The entry comes from second.b. When b holds null nothing is removed; otherwise
                // the entry's key L is dropped from registry.i.
                i1_2 stateEntry = (i1_2) second.b.getValue();
                if (stateEntry != null) {
                    m1_2 stateKey = stateEntry.L;
                    registry.i.remove(stateKey);
                }
                break;
            }
            case 2: {
                ((BackStackEntry) this.first).host.prefetcher.removeTask((SyncTask) this.second);
                break;
            }
            case 9: {
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((ResumeObserver) this.second);
                break;
            }
            case 3: {
                // Every BackStackEntry in the list currently held by the j2_2 is removed from the
                // handle's listeners. An empty list removes nothing.
                for (BackStackEntry listener : (List<BackStackEntry>) ((j2_2) this.first).getValue()) {
                    ((SyncHandle) this.second).getListeners().remove(listener);
                }
                break;
            }
            default: {
                JobHolder jobHolder = (JobHolder) this.first;
                StateAccessor stateAccessor = (StateAccessor) this.second;
                // Clears the job only when it is the very same object as the accessor. Any other
                // job stored in the holder is kept.
                if ((jobHolder != null ? jobHolder.job : null) != stateAccessor) {
                    break;
                }
                jobHolder.job = null;
                break;
            }
            case 0: {
                ViewCallback viewCallback = (ViewCallback) this.first;
                // A null callback or a null player skips the call to P.
                if (viewCallback != null) {
                    p0_2 player = (p0_2) this.second;
                    if (player != null) {
                        ((z_2) player).P(viewCallback);
                    }
                }
                break;
            }
            case 5: {
                ((e2_2) this.first).c.remove((Function1) this.second);
                break;
            }
            case 1: {
                ((Choreographer) this.first).removeFrameCallback((Choreographer.FrameCallback) this.second);
            }
        }
    }
}
