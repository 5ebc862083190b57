// Stand-in: kotlin.coroutines.CoroutineContext under its R8 name; is-a the real type; k = get; wrap() adapts a library context
// (its Job element comes out as a gb.f1_2, the type the sources cast it to).
package oa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    default <E extends CoroutineContext.Element> E k(CoroutineContext.Key<E> key) { return get(key); }

    static h_2 wrap(CoroutineContext c) {
        if (c == null || c instanceof h_2) return (h_2) c;
        return new kt.coroutines.CoroutineContext() {
            @SuppressWarnings("unchecked")
            public <E extends Element> E get(Key<E> key) {
                E e = c.get(key);
                return e instanceof kotlinx.coroutines.Job ? (E) gb.f1_2.wrap((kotlinx.coroutines.Job) e) : e;
            }

            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return c.fold(initial, op); }
            public CoroutineContext plus(CoroutineContext other) { return c.plus(other); }
            public CoroutineContext minusKey(Key<?> key) { return c.minusKey(key); }
            public boolean equals(Object o) { return c.equals(o); }
            public int hashCode() { return c.hashCode(); }
        };
    }
}
