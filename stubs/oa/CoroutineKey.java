// Stand-in: kotlin.coroutines.CoroutineContext.Key under an invented name (is-a the real type).
package oa;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
