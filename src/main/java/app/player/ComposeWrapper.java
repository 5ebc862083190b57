/*
 * Calls PlayerScreenKt.indexedItem with the stored mode and the composer given as `p1`; the
 * constructor's second int is not stored.
 */
package app.player;

public final class ComposeWrapper implements xa.e_2 {
    public final int mode;

    public ComposeWrapper(int i, int i1) {
        this.mode = i;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        v0.f0_2 composer = (v0.f0_2) p1;
        ((Integer) p2).getClass();
        int changed = v0.p_2.H(1);
        PlayerScreenKt.indexedItem(mode, composer, changed);
        return ka.r_2.a;
    }

}
