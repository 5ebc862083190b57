/*
 * Lazy value without synchronization: the first getValue call runs the initializer, stores the
 * result and drops the initializer, and concurrent first calls may each run it.
 */
package app.ui.resources;

import java.io.Serializable;

import functions.Action;
import runtime.Intrinsics;

public final class UnsafeLazy implements ContinuationMergeIcons, Serializable {

    public Object getValue() {
        if (this.value == Uninitialized.VALUE) {
            Action action = this.initializer;
            Intrinsics.checkNotNull(action);
            this.value = action.invoke();
            this.initializer = null;
        }

        return this.value;
    }

    public String toString() {
        if (this.value != Uninitialized.VALUE) {
            final Object value = this.getValue();
            return String.valueOf(value);
        }

        return "Lazy value not initialized yet.";
    }

    public Action initializer;
    public Object value = Uninitialized.VALUE;
}
