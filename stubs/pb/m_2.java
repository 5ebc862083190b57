// Stand-in: pb.m_2 = OkHttp HttpUrl.Builder: c(base, input) = parse, a() = build.
package pb;

public final class m_2 {
    private okhttp3.HttpUrl.Builder real = new okhttp3.HttpUrl.Builder();

    public m_2() {}

    public void c(n_2 base, String input) {
        okhttp3.HttpUrl url = base == null ? okhttp3.HttpUrl.get(input) : base.real.resolve(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
        real = url.newBuilder();
    }

    public n_2 a() { return new n_2(real.build()); }
}
