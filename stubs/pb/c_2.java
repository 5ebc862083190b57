// Stand-in: pb.c_2 = OkHttp CacheControl (final), a wrapper; toString is the header value.
package pb;

public final class c_2 {
    public final okhttp3.CacheControl real;

    public c_2(okhttp3.CacheControl cc) { real = cc; }

    @Override public String toString() { return real.toString(); }
}
