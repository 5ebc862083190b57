// Stand-in: runtime-saveable SaveableStateRegistry as a holder of the real one (r): d = canBeSaved; register hands back the
// entry as a z6.j_2.
package j1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class e_2 {
    public final SaveableStateRegistry r;

    public e_2(SaveableStateRegistry r) {
        this.r = r;
    }

    public boolean d(Object value) {
        return r.canBeSaved(value);
    }

    public d_2 register(String key, kotlin.jvm.functions.Function0<Object> provider) {
        return new z6.j_2(r.registerProvider(key, provider));
    }
}
