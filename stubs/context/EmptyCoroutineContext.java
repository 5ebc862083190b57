// Stand-in: kotlin.coroutines.EmptyCoroutineContext under its own name in another package: the empty context.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the library's EmptyCoroutineContext, whose hashCode is 0, this stub leaves hashCode to
 * Object's identity hash.
 */
public final class EmptyCoroutineContext implements CommandContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return null; }

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) { return initial; }

    public CoroutineContext plus(CoroutineContext other) { return other; }

    public CommandContext minusKey(CoroutineContext.Key<?> key) { return this; }

    public String toString() { return "EmptyCoroutineContext"; }
}
