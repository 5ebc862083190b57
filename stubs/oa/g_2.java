// Stand-in: kotlin.coroutines.CoroutineContext.Key under its R8 (non-generic) name (is-a the real type).
package oa;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
