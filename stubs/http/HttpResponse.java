// Stand-in: OkHttp Response under an invented name (holds the real one): code, body, isSuccessful, close, header(name, response).
package http;

import okhttp3.Response;

public class HttpResponse implements java.io.Closeable {
    public final Response real;
    public final int code;
    public final http.body.HttpBody body;

    public HttpResponse(Response response) {
        real = response;
        code = response.code();
        body = response.body() == null ? null : new h8.n_2(response.body());
    }

    public final boolean isSuccessful() { return real.isSuccessful(); }

    public static String header(String name, HttpResponse response) { return response.real.header(name); }

    @Override
    public void close() { real.close(); }
}
