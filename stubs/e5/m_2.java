// Stand-in: e5.m_2 = OkHttp Request (url, method, headers, body, tags), kept as given; real = the same
// request as a real okhttp3.Request (what pb.r_2.a(e5.m_2) sends). No request body type stands in here
// (d0.x0_2 is Guava's Splitter elsewhere), so only a request without a body can be built.
package e5;

import java.util.Map;

public final class m_2 {
    public final pb.n_2 a;
    public final String b;
    public final Object c;
    public final d0.x0_2 d;
    public final Map e;
    public final okhttp3.Request real;

    public m_2(pb.n_2 url, String method, Object headers, d0.x0_2 body, Map tags) {
        a = url; b = method; c = headers; d = body; e = tags;
        if (body != null) throw new UnsupportedOperationException("request body: no OkHttp RequestBody stand-in");
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.real).method(method, null);
        if (headers instanceof okhttp3.Headers) builder.headers((okhttp3.Headers) headers);
        for (Object entry : tags.entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            if (tag.getKey() instanceof Class) builder.tag((Class) tag.getKey(), tag.getValue());
        }
        real = builder.build();
    }
}
