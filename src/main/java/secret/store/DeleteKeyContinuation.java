/*
 * Keeps the suspended state of SecureStore.deleteKey; resuming records the result, sets the sign
 * bit of the label and calls deleteKey again with this object as its continuation.
 */
package secret.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteKeyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureStore store;

    public DeleteKeyContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.store.deleteKey(null, this);
    }
}
