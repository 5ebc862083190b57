/*
 * Wraps a callback and a SeriesKey so that c() forwards payload.series to the callback and returns
 * ka.r_2.a.
 */
package app.player;

public final class CallbackRunner2 implements xa.a_2 {
    public final int kind;
    public final xa.c_2 callback;
    public final SeriesKey payload;

    public CallbackRunner2(xa.c_2 callback, SeriesKey payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object c() {
        // Every kind takes the same path. A null callback makes c() return without calling
        // anything, and with a non-null callback a null payload throws on the series read.
        switch (this.kind) {
            case 0:
                xa.c_2 callback = this.callback;
                if (callback != null) {
                    callback.a(this.payload.series);
                }
                return ka.r_2.a;
            default:
                xa.c_2 otherCallback = this.callback;
                if (otherCallback != null) {
                    otherCallback.a(this.payload.series);
                }
                return ka.r_2.a;
        }
    }
}
