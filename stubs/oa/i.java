// Stand-in: kotlin.coroutines.EmptyCoroutineContext under its R8 name; L is the real singleton.
package oa;

import kotlin.coroutines.CoroutineContext;

public final class i {
    public static final CoroutineContext L = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
