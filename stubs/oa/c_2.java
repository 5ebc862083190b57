// Stand-in: kotlin.coroutines.Continuation under its R8 (non-generic) name; is-a the real type; wrap() adapts a library continuation where one enters code typed with this name.
package oa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static c_2 wrap(Object o) {
        if (o == null || o instanceof c_2) return (c_2) o;
        Continuation<Object> c = (Continuation<Object>) o;
        return new c_2() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }

    /** Throws e as it is (checked or not), as Kotlin code does; for the Java bodies that declare checked exceptions. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
