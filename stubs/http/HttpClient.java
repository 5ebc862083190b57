// Stand-in: OkHttp OkHttpClient under an invented name (holds the real one): newCall.
package http;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClient {
    public final OkHttpClient real;

    public HttpClient(OkHttpClient client) { real = client; }

    public final http.call.HttpCall newCall(Request request) { return new tb.i(real.newCall(request)); }

    /** OkHttpClient.connectionPool (CatalogRepository.runCatalogSync's pool forensics). */
    public final okhttp3.ConnectionPool getConnectionPool() { return real.connectionPool(); }
}
