// Stand-in: kotlin.coroutines.ContinuationInterceptor.Key under an invented name: a key whose elements are looked up under the real ContinuationInterceptor key.
package context;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final Key INSTANCE = new Key();
}
