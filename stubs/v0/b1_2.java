// Compose runtime stand-in: v0.b1_2 = MutableIntState (a real SnapshotMutableIntStateImpl); g/h = get/setIntValue.
package v0;

/**
 * Real snapshot int state; g and h avoid boxing.
 */
public class b1_2 extends androidx.compose.runtime.SnapshotMutableIntStateImpl
        implements MutableIntState, runtime.IntStateHolder, app.ui.compose.IntValueState, runtime.MutableIntState, StateAliases<Integer> {
    public b1_2(int value) { super(value); }
    public Integer getValue() { return getIntValue(); }
    public void setValue(Integer v) { setIntValue(v); }
    public final int g() { return getIntValue(); }
    public final void h(int v) { setIntValue(v); }
}
