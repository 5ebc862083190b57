package b0;

/**
 * R8 lambda class of the app's restart blocks (Function2 of composer and force): kind 2 runs
 * ScreenKt.OnEnter again with the same action. Other kinds are written by their callers' owners.
 */
public final class j_2 implements xa.e_2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public j_2(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object h(Object composer, Object force) {
        switch (kind) {
            case 2:
                app.player.ScreenKt.OnEnter((xa.a_2) arg, (v0.f0_2) composer, v0.p_2.H(changed | 1));
                return ka.r_2.a;
            default:
                throw new IllegalStateException("b0.j_2 kind " + kind);
        }
    }
}
