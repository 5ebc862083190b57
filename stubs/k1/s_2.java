// Compose runtime stand-in: k1.s_2 = SnapshotStateList (a List that hands on to a real one).
package k1;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

public class s_2 extends AbstractList<Object> {
    public final SnapshotStateList<Object> l = new SnapshotStateList<>();

    public Object get(int i) { return l.get(i); }
    public int size() { return l.size(); }
    public Object set(int i, Object v) { return l.set(i, v); }
    public void add(int i, Object v) { l.add(i, v); }
    public Object remove(int i) { return l.remove(i); }
    public void clear() { l.clear(); }
}
