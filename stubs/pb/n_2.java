// Stand-in: pb.n_2 = OkHttp HttpUrl (final in okhttp 4.12), a wrapper over the real one.
package pb;

public final class n_2 {
    public final okhttp3.HttpUrl real;

    public n_2(okhttp3.HttpUrl url) { real = url; }

    @Override public String toString() { return real.toString(); }
}
