// Compose runtime stand-in: v0.c1_2 = MutableLongState (a real SnapshotMutableLongStateImpl); g/h = get/setLongValue.
package v0;

public class c1_2 extends androidx.compose.runtime.SnapshotMutableLongStateImpl implements runtime.MutableLongState, runtime.Clock, StateAliases<Long> {
    public c1_2(long value) { super(value); }
    public Long getValue() { return getLongValue(); }
    public void setValue(Long v) { setLongValue(v); }
    public final long g() { return getLongValue(); }
    public final void h(long v) { setLongValue(v); }
}
