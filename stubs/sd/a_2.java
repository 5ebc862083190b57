// Stand-in: R8-merged small class: kind 6 = the navArgument block (type = NavType.StringType) over its builder in M; kind 17 = a cache slot M.
package sd;

public final class a_2 {
    public Object M;
    final int kind;

    public a_2(int kind) {
        this.kind = kind;
        if (kind == 6) M = new b0.w();
    }

    public a_2(int kind, boolean unused) { this.kind = kind; }

    /** Kind 17: puts a value in the slot. */
    public synchronized void C(Object value) { M = value; }

    /** Runs the navArgument block on the builder in M. */
    public void H() { ((b0.w) M).M = b7.f0_2.d; }
}
