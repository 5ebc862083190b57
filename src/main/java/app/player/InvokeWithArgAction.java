/*
 * Passes the stored string to `callback.a` when `c` runs; both switch arms make the same call, so
 * branch does not change the result.
 */
package app.player;

public final class InvokeWithArgAction implements xa.a_2 {
    public final int branch;
    public final xa.c_2 callback;
    public final String argument;

    public InvokeWithArgAction(xa.c_2 callback, String argument, int i) {
        this.branch = i;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        switch (this.branch) {
            case 0:
                callback.a(argument);
                break;
            default:
                callback.a(argument);
                break;
        }
        return ka.r_2.a;
    }

}
