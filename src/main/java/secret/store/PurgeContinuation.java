/*
 * Keeps the locals of SecureStore.purge across suspensions: the entry list, its iterator, index,
 * count and start time. Resuming records the result, sets the label's sign bit and calls purge
 * again with this object.
 */
package secret.store;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeContinuation extends ContinuationImpl {
    public int count;
    public ArrayList entries;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public long startTime;
    public final SecureStore store;

    public PurgeContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.store.purge(null, this);
    }
}
