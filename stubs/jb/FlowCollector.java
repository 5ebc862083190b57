// Stand-in: kotlinx.coroutines.flow.FlowCollector under an invented (non-generic) name; implementers write the real emit.
package jb;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
