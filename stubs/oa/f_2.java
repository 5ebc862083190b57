// Stand-in: kotlin.coroutines.CoroutineContext.Element under its R8 name (is-a the real type); its key is an oa.g_2.
package oa;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
    @Override
    g_2 getKey();
}
