// Stand-in: kotlinx MutableStateFlow under an invented name, over the real flow: update(expected, value) sets the value (expected
// null) or compares and sets it.
package app.state;

public final class MutableStateFlowBox {
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public MutableStateFlowBox(kotlinx.coroutines.flow.MutableStateFlow<Object> flow) { this.flow = flow; }

    public Object getValue() { return flow.getValue(); }

    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
