// Stand-in: Coil ImageRequest.Builder with its R8 fields (c data, e memory cache key, f disk cache key, g precision,
// m allow hardware); b = size(w, h), a() = build() (the fields go through the builder's public setters).
package p8;

import android.content.Context;
import coil.request.ImageRequest;
import coil.size.Precision;

public final class h_2 {
    public final ImageRequest.Builder real;
    public Object c;
    public n8.c_2 e;
    public String f;
    public Precision g;
    public Boolean m;

    public h_2(Context context) { real = new ImageRequest.Builder(context); }

    public h_2 b(int width, int height) { real.size(width, height); return this; }

    public i a() {
        real.data(c).memoryCacheKey(e == null ? null : e.real).diskCacheKey(f);
        if (g != null) real.precision(g);
        if (m != null) real.allowHardware(m);
        return new i(real.build());
    }
}
