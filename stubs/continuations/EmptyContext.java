// Stand-in: kotlin.coroutines.EmptyCoroutineContext under an invented name; INSTANCE is the real singleton.
package continuations;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
