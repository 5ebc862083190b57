// Stand-in: kotlin.coroutines.CoroutineContext under its R8 name; is-a the real type; k = get; wrap() adapts a library context.
package oa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    default <E extends CoroutineContext.Element> E k(CoroutineContext.Key<E> key) { return get(key); }

    static h_2 wrap(CoroutineContext c) {
        if (c == null || c instanceof h_2) return (h_2) c;
        return new h_2() {
            public <E extends Element> E get(Key<E> key) { return c.get(key); }
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return c.fold(initial, op); }
            public CoroutineContext plus(CoroutineContext other) { return c.plus(other); }
            public CoroutineContext minusKey(Key<?> key) { return c.minusKey(key); }
            public boolean equals(Object o) { return c.equals(o); }
            public int hashCode() { return c.hashCode(); }
        };
    }
}
