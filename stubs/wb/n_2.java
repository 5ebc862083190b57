// Stand-in: OkHttp's Http2Connection under its R8 name (final in the library: holds the real one); b = close(connectionCode,
// streamCode, cause) with the ErrorCodes as R8 unboxed them (ordinal + 1). Only app.browse.TaskRunner kind 1 (its reader runnable) names it.
package wb;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class n_2 {
    public final Http2Connection c;

    public n_2(Http2Connection c) {
        this.c = c;
    }

    public void b(int connectionCode, int streamCode, IOException cause) {
        c.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
