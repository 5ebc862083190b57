// Stand-in: kotlin.coroutines.CoroutineContext.Element under its R8 name (is-a the real type).
package oa;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
}
