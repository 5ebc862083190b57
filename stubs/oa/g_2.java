// Stand-in: kotlin.coroutines.CoroutineContext.Key under its R8 name (is-a the real type).
package oa;

import kotlin.coroutines.CoroutineContext;

public interface g_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
