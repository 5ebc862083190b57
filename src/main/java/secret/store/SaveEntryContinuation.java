/*
 * Keeps the suspended state of SecureStore.saveEntry, including the entry name; resuming records
 * the result, sets the label's sign bit and calls saveEntry again with this object.
 */
package secret.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveEntryContinuation extends ContinuationImpl {
    public String name;
    public int label;
    public Object result;
    public final SecureStore store;

    public SaveEntryContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.store.saveEntry(null, null, this);
    }
}
