/*
 * Wraps an already opened source as a response body. source() returns it while the body is open,
 * metadata() returns the PlayerUtils given at construction, and close() marks the body closed and
 * passes the source to t8.e_2.a. Both methods lock the instance, so after a close on any thread,
 * source() throws IllegalStateException.
 */
package app.io;

import app.player.ui.PlayerUtils;

public final class BodySourceWrapper extends ResponseBody {

    public final cc.j_2 source;
    public final PlayerUtils body;
    public boolean closed;

    public BodySourceWrapper(cc.j_2 source, PlayerUtils body) {
        this.body = body;
        this.source = source;
    }

    @Override
    public PlayerUtils metadata() {
        return body;
    }

    @Override
    public synchronized cc.j_2 source() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        cc.j_2 s = source;
        if (s != null) {
            return s;
        }
        // Without a source this path always ends in a throw.
        cc.u_2 fallback = cc.n_2.a;
        ya.j_2.b(null);
        fallback.l(null);
        throw null;
    }

    @Override
    public synchronized void close() {
        closed = true;
        cc.j_2 s = source;
        if (s != null) {
            t8.e_2.a(s);
        }
    }

}
