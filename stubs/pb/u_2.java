// Stand-in: OkHttp Response under its R8 name (is-a http.HttpResponse): O = code, R = body, e() = isSuccessful, b(name, response) = header.
package pb;

import okhttp3.Response;

public final class u_2 extends http.HttpResponse {
    public final int O;
    public final h8.n_2 R;

    public u_2(Response response) {
        super(response);
        O = code;
        R = (h8.n_2) body;
    }

    public boolean e() { return isSuccessful(); }

    public static String b(String name, u_2 response) { return header(name, response); }
}
