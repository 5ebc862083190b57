// Stand-in: OkHttp Request.Builder under its R8 name (R8-merged; the kind is ignored): I = url, y = header, k = build.
package ce;

import okhttp3.Request;

public final class a_2 {
    public final Request.Builder real = new Request.Builder();

    public a_2(int kind) {}

    public void I(String url) { real.url(url); }

    public void y(String name, String value) { real.header(name, value); }

    public Request k() { return real.build(); }
}
