/*
 * Keeps the suspended state of SecureStore.readKey; resuming records the result, sets the label's
 * sign bit and calls readKey again with this object.
 */
package secret.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureStore store;

    public ReadKeyContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.store.readKey(this);
    }
}
