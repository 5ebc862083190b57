// Stand-in: kotlin.coroutines.CombinedContext under its own name: the real one built from (element, left), R8's order; calls go to it.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the library's CombinedContext(left, element), this public constructor takes the element
 * first and the rest second, then builds the library one in its own order.
 */
public final class CombinedContext implements CommandContext {
    private final CoroutineContext d;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        d = new kotlin.coroutines.CombinedContext(left, element);
    }

    CombinedContext(CoroutineContext context) {
        d = context;
    }

    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return d.get(key); }

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) { return d.fold(initial, op); }

    public CoroutineContext plus(CoroutineContext other) { return d.plus(other); }

    public CommandContext minusKey(CoroutineContext.Key<?> key) { return CommandContext.wrap(d.minusKey(key)); }

    public boolean equals(Object o) { return o instanceof CombinedContext ? d.equals(((CombinedContext) o).d) : d.equals(o); }

    public int hashCode() { return d.hashCode(); }

    public String toString() { return d.toString(); }
}
