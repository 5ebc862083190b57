// Compose runtime stand-in: v0.a1 = MutableFloatState (new a1(v) = mutableFloatStateOf(v), a real SnapshotMutableFloatStateImpl); g/h = get/setFloatValue.
package v0;

public class a1 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public a1(float value) { super(value); }
    public final float g() { return getFloatValue(); }
    public final void h(float v) { setFloatValue(v); }
}
