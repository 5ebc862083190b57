// Compose runtime stand-in: v0.e1_2 = the snapshot MutableState that mutableStateOf makes (a real SnapshotMutableStateImpl that is every MutableState alias).
package v0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class e1_2<T> extends SnapshotMutableStateImpl<T> implements v0_2<T>, runtime.MutableState<T>, v0.MutableState<T>, app.compose.MutableState<T>, app.runtime.MutableState<T>, app.state.MutableState<T>, app.ui.compose.ValueState<T>, runtime.MutableStateHolder<T>, runtime.MutableValue<T>, app.state.StateCell<T>, app.compose.graphics.MutableValue<T>, app.compose.runtime.MutableState<T> {
    public e1_2(T value) { super(value, SnapshotStateKt.structuralEqualityPolicy()); }
}
