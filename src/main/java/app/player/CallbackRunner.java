/*
 * Defers handing resultHolder.movie to callback until c() runs; c() skips the call when callback
 * is null and returns ka.r_2.a either way.
 */
package app.player;

public final class CallbackRunner implements xa.a_2 {
    public final int kind;
    public final xa.c_2 callback;
    public final MovieItem resultHolder;

    public CallbackRunner(xa.c_2 callback, MovieItem result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.resultHolder = result;
    }

    @Override
    public Object c() {
        // Both branches run the same steps, so kind never changes the result; resultHolder must be
        // non-null whenever callback is.
        switch (kind) {
            case 0: {
                xa.c_2 callback = this.callback;
                if (callback == null) {
                    return ka.r_2.a;
                }
                callback.a(this.resultHolder.movie);
                return ka.r_2.a;
            }
            default: {
                xa.c_2 callback = this.callback;
                if (callback == null) {
                    return ka.r_2.a;
                }
                callback.a(this.resultHolder.movie);
                return ka.r_2.a;
            }
        }
    }
}
