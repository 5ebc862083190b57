// Stand-in (XT): e5.m_2 = OkHttp Request (url, method, headers, body, tags), kept as given.
package e5;

import java.util.Map;

public final class m_2 {
    public final pb.n_2 a;
    public final String b;
    public final Object c;
    public final d0.x0_2 d;
    public final Map e;

    public m_2(pb.n_2 url, String method, Object headers, d0.x0_2 body, Map tags) {
        a = url; b = method; c = headers; d = body; e = tags;
    }
}
