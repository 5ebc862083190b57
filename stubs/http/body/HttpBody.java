// Stand-in: OkHttp ResponseBody under an invented name (holds the real one): bytes().
package http.body;

import java.io.IOException;
import okhttp3.ResponseBody;

public class HttpBody {
    public final ResponseBody real;

    public HttpBody(ResponseBody body) { real = body; }

    public final byte[] bytes() throws IOException { return real.bytes(); }

    public final okio.BufferedSource source() { return real.source(); }
}
