package app.ui.resources;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import functions.Action;

public final class SafeLazy implements ContinuationMergeIcons, Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(SafeLazy.class, Object.class, "M");

    public Object getValue() {
        Object v1 = this.M;
        if (v1 != Uninitialized.VALUE) {
            return v1;
        }

        // The initializer is cleared only after a successful publish. If it is null here, M
        // already holds the value.
        Action f = this.initializer;
        if (f != null) {
            // Several threads can reach this point together and each run the initializer. Only the
            // first compareAndSet publishes, and the other values are discarded.
            Object newValue = f.invoke();
            // Only the first thread to publish its value wins; the others return it.
            do {
                // A failed compareAndSet retries only while the field is still uninitialized. Once
                // another thread has published, the loop exits and M is returned.
                if (!UPDATER.compareAndSet(this, Uninitialized.VALUE, newValue)) continue;
                this.initializer = null;
                return newValue;
            } while (UPDATER.get(this) == Uninitialized.VALUE);
        }
        Object object = this.M;
        return object;
    }

    public String toString() {
        // The field is read directly so that printing never triggers the initializer.
        if (this.M != Uninitialized.VALUE) {
            final Object value = this.getValue();
            return String.valueOf(value);
        }
        return "Lazy value not initialized yet.";
    }

    public volatile Action initializer;

    /** The cached value; named "M" because {@link #UPDATER} looks the field up by that name. */
    public volatile Object M = Uninitialized.VALUE;
}
