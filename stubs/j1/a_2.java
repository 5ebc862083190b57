// Stand-in: runtime-saveable's SaveableHolder (internal) under R8's name, as PinKeypadHandler kind 3 (rememberSaveable's
// update) reads it: L saver, M registry, N key, O value, P inputs, Q entry; b() registers the value provider.
package j1;

public final class a_2 {
    public i L;
    public e_2 M;
    public String N;
    public Object O;
    public Object[] P;
    public d_2 Q;

    public void b() {
        if (Q != null) throw new IllegalArgumentException("entry(" + Q + ") is not null");
        e_2 registry = M;
        if (registry != null) {
            Q = registry.register(N, () -> L.save(registry, O));
        }
    }
}
