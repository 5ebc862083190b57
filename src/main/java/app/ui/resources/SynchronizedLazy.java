/*
 * Lazy value computed under a lock with double-checked reading. The volatile value field
 * short-circuits later calls once it is set, and the initializer is dropped after it has run so it
 * can be collected.
 */
package app.ui.resources;

import java.io.Serializable;

import functions.Action;
import runtime.Intrinsics;

public final class SynchronizedLazy implements ContinuationMergeIcons, Serializable {

    public final Object lock;

    public SynchronizedLazy(Action initializer) {
        super();
        Intrinsics.checkNotNullParameter("initializer", initializer);
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
        // The lock is the instance itself, so any outside synchronized block on this object
        // contends with initialization.
        this.lock = this;
    }

    public Object getValue() {
        Object v1 = this.value;
        if (v1 != Uninitialized.VALUE) {
            return v1;
        }

        Object object = this.lock;
        synchronized(object) {
            Object v2;
            // Re-read inside the lock because another thread may have set value between the first
            // check and acquiring the lock.
            v1 = this.value;
            if (v1 == Uninitialized.VALUE) {
                Action action = this.initializer;
                Intrinsics.checkNotNull(action);
                v2 = action.invoke();
                this.value = v2;
                this.initializer = null;
                v1 = v2;
            }
            return v1;
        }
    }

    public String toString() {
        if (this.value != Uninitialized.VALUE) {
            final Object value = this.getValue();
            return String.valueOf(value);
        }
        return "Lazy value not initialized yet.";
    }

    public Action initializer;
    public volatile Object value;
}
