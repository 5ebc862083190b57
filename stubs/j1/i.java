// Stand-in: runtime-saveable Saver as a holder of the real one (s): save(registry, value) saves through a scope that asks
// the registry whether a value can be saved.
package j1;

import androidx.compose.runtime.saveable.Saver;

public final class i {
    public final Saver s;

    public i(Saver s) {
        this.s = s;
    }

    public Object save(e_2 registry, Object value) {
        return s.save(v -> registry == null || registry.d(v), value);
    }
}
