// Stand-in: kotlinx.coroutines.flow.Flow under its R8 (non-generic) name; is-a the real type. a(collector, continuation) = collect.
package jb;

public interface e_2 extends EventSource {
    @SuppressWarnings("unchecked")
    default Object a(Object collector, Object continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector<Object>) collector, (kotlin.coroutines.Continuation) continuation);
    }
}
