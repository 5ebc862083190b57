// Stand-in: a runtime-saveable registry entry under R8's name (holds the real SaveableStateRegistry.Entry): l0 = unregister.
package z6;

public final class j_2 implements j1.d_2 {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry.Entry e;

    public j_2(androidx.compose.runtime.saveable.SaveableStateRegistry.Entry e) {
        this.e = e;
    }

    public void l0() {
        e.unregister();
    }
}
