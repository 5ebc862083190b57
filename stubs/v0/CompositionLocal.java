// Compose runtime stand-in: v0.CompositionLocal = a ProvidableCompositionLocal (holds the real one; composer.j and v0.p_2.a/b unwrap it).
package v0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class CompositionLocal {
    public final ProvidableCompositionLocal<Object> c;

    public CompositionLocal(ProvidableCompositionLocal<Object> c) { this.c = c; }

    public final m1_2 provides(Object value) { return new m1_2(c.provides(value)); }

    /** The real local behind a stand-in one (or the real one itself). */
    public static androidx.compose.runtime.CompositionLocal<Object> u(Object local) {
        return local instanceof CompositionLocal ? ((CompositionLocal) local).c : (androidx.compose.runtime.CompositionLocal<Object>) local;
    }
}
