// Stand-in: OkHttp OkHttpClient under its R8 name (is-a http.HttpClient): the real client built from a q_2 builder (a connection pool other than a real ConnectionPool keeps OkHttp's default); a = newCall.
package pb;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class r_2 extends http.HttpClient {
    public r_2(q_2 b) { super(build(b)); }

    private static OkHttpClient build(q_2 b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(b.a.real)
                .connectTimeout(b.connectMs, TimeUnit.MILLISECONDS).readTimeout(b.readMs, TimeUnit.MILLISECONDS)
                .writeTimeout(b.u, TimeUnit.MILLISECONDS).callTimeout(b.r, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(b.f).followRedirects(b.h).followSslRedirects(b.i);
        if (b.b instanceof okhttp3.ConnectionPool) builder.connectionPool((okhttp3.ConnectionPool) b.b);
        return builder.build();
    }

    public tb.i a(okhttp3.Request request) { return new tb.i(real.newCall(request)); }

    /** newCall with CatalogHelper(7)'s built request. */
    public tb.i a(e5.m_2 request) { return a(request.real); }
}
