// Stand-in: kotlin.coroutines.Continuation under its R8 name; is-a the real type; wrap() adapts a library continuation where one enters code typed with this name.
package oa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> c_2<T> wrap(Object o) {
        if (o == null || o instanceof c_2) return (c_2<T>) o;
        Continuation<T> c = (Continuation<T>) o;
        return new c_2<T>() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
