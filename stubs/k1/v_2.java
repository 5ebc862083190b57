// Compose runtime stand-in: k1.v_2 = SnapshotStateMap (a Map that hands on to a real one). Is-a requesters.FocusRequesters (FocusGridContent's name).
package k1;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class v_2 extends AbstractMap<Object, Object> implements requesters.FocusRequesters {
    public final SnapshotStateMap<Object, Object> m = new SnapshotStateMap<>();

    public Set<Map.Entry<Object, Object>> entrySet() { return m.entrySet(); }
    public Object get(Object k) { return m.get(k); }
    public Object put(Object k, Object v) { return m.put(k, v); }
    public Object remove(Object k) { return m.remove(k); }
    public boolean containsKey(Object k) { return m.containsKey(k); }
    public int size() { return m.size(); }
    public void clear() { m.clear(); }
}
