// Stand-in: OkHttp's Request.Builder under an invented name (R8's ctor flag is unused): url, addHeader, build.
package http.request;

import okhttp3.Request;

public final class RequestBuilder {
    public final Request.Builder real = new Request.Builder();

    public RequestBuilder(int flags) {}

    public final RequestBuilder url(String url) { real.url(url); return this; }

    public final RequestBuilder addHeader(String name, String value) { real.addHeader(name, value); return this; }

    public final Request build() { return real.build(); }
}
