// Stand-in: kotlinx.coroutines.flow.FlowCollector under its R8 name; implementers write b = emit; emit adapts the library's continuation.
package jb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object b(Object value, oa.c_2 completion);

    @Override
    default Object emit(Object value, Continuation completion) { return b(value, oa.c_2.wrap(completion)); }
}
