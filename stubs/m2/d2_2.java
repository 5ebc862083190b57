// Stand-in: androidx.compose.runtime.Applier as the type of composer.a (m2.d2_2); w wraps the library applier.
package m2;

import androidx.compose.runtime.Applier;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface d2_2 extends Applier<Object> {
    static d2_2 w(Applier a) {
        return a instanceof d2_2 ? (d2_2) a : new d2_2() {
            public Object getCurrent() { return a.getCurrent(); }
            public void onBeginChanges() { a.onBeginChanges(); }
            public void onEndChanges() { a.onEndChanges(); }
            public void down(Object n) { a.down(n); }
            public void up() { a.up(); }
            public void insertTopDown(int i, Object n) { a.insertTopDown(i, n); }
            public void insertBottomUp(int i, Object n) { a.insertBottomUp(i, n); }
            public void remove(int i, int c) { a.remove(i, c); }
            public void move(int f, int t, int c) { a.move(f, t, c); }
            public void clear() { a.clear(); }
        };
    }
}
