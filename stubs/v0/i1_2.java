// Compose runtime stand-in: v0.i1_2 = the CompositionLocalMap that composer.l() gives (a view of the runtime's map).
package v0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public class i1_2 implements CompositionLocalMap {
    public final CompositionLocalMap m;

    public i1_2(CompositionLocalMap m) { this.m = m; }

    public <T> T get(CompositionLocal<T> key) { return m.get(key); }

    public boolean equals(Object o) { return o instanceof i1_2 ? m.equals(((i1_2) o).m) : m.equals(o); }

    public int hashCode() { return m.hashCode(); }
}
