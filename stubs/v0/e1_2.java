// Compose runtime stand-in: v0.e1_2 = the snapshot MutableState that mutableStateOf makes (a real SnapshotMutableStateImpl that is every MutableState alias).
package v0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class e1_2<T> extends SnapshotMutableStateImpl<T> implements StateAliases<T> {
    public e1_2(T value) { super(value, SnapshotStateKt.structuralEqualityPolicy()); }
}
