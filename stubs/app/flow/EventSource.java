// Stand-in: kotlinx.coroutines.flow.Flow under an invented (non-generic) name; is-a the real type.
package app.flow;

public interface EventSource extends kotlinx.coroutines.flow.Flow<Object> {
}
