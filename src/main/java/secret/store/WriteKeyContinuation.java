package secret.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended writeKey. Resuming calls writeKey again with a null argument and this
 * object.
 */
public final class WriteKeyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureStore store;

    public WriteKeyContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.store.writeKey(null, this);
    }
}
