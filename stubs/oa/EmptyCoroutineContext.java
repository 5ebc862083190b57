// Stand-in: kotlin.coroutines.EmptyCoroutineContext under an invented name; INSTANCE is the real singleton.
package oa;

public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
