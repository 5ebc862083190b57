// Stand-in: OkHttp Request.Builder under its R8 name (R8-merged; the kind is ignored): I = url, y = header, k = build.
// Its other constructor is Compose's MultiParagraphIntrinsics (holds the real one): d = maxIntrinsicWidth, a = minIntrinsicWidth.
package ce;

import okhttp3.Request;

public final class a_2 {
    public final Request.Builder real = new Request.Builder();

    public a_2(int kind) {}

    private androidx.compose.ui.text.MultiParagraphIntrinsics intrinsics;

    public a_2(x2.g_2 text, x2.n0_2 style, java.util.List placeholders, j3.c_2 density, b3.d_2 fontFamilyResolver) {
        intrinsics = new androidx.compose.ui.text.MultiParagraphIntrinsics(text.s, style.s, f3.c_2.ranges(placeholders), density.den,
            ((b3.e_2) fontFamilyResolver).r);
    }

    public float d() { return intrinsics.getMaxIntrinsicWidth(); }

    public float a() { return intrinsics.getMinIntrinsicWidth(); }

    public void I(String url) { real.url(url); }

    public void y(String name, String value) { real.header(name, value); }

    public Request k() { return real.build(); }
}
