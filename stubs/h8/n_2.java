// Stand-in: OkHttp ResponseBody under its R8 name: e = contentLength, l() = source (its i0() = inputStream).
package h8;

import java.io.InputStream;
import okhttp3.ResponseBody;

public final class n_2 extends http.body.HttpBody {
    public final class Source {
        public InputStream i0() { return real.byteStream(); }
    }

    public n_2(ResponseBody body) { super(body); }

    public long e() { return real.contentLength(); }

    public Source l() { return new Source(); }
}
