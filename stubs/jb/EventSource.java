// Stand-in: kotlinx.coroutines.flow.Flow under an invented (non-generic) name; is-a the real type.
package jb;

public interface EventSource extends app.flow.EventSource {
}
