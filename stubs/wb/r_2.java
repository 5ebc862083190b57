// Stand-in: OkHttp's Http2Reader under its R8 name (final in the library: holds the real one); b = nextFrame(requireSettings,
// handler), the handler being an Http2Reader.Handler.
package wb;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

public final class r_2 implements Closeable {
    public final Http2Reader r;

    public r_2(Http2Reader r) {
        this.r = r;
    }

    public boolean b(boolean requireSettings, Object handler) throws IOException {
        return r.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        r.close();
    }
}
