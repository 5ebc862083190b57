// Stand-in: kotlinx.coroutines MutexImpl (internal) under its R8 name, over the real Mutex: S = the owner field's updater, b(owner) = unlock.
package ob;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 {
    public volatile Object owner;
    public static final AtomicReferenceFieldUpdater<c_2, Object> S = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public void b(Object owner) {
        mutex.unlock(owner);
    }
}
