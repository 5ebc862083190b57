// Stand-in: f3.c_2 = Compose AndroidParagraphIntrinsics; P = its font family resolver, U = the resolved typefaces' dirty-tracker chain (z6.j_2), as the typeface-span lambda reads them.
// c = hasStaleResolvedFonts (false); d and a (max and min intrinsic width) hand on to the real AndroidParagraphIntrinsics, made on first use
// from the real TextStyle (x2.n0_2), FontFamily.Resolver (b3.e_2) and Density (j3.c_2).
package f3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final String a;
    private final x2.n0_2 style;
    private final List spanStyles;
    private final List placeholders;
    private final j3.c_2 density;
    private AndroidParagraphIntrinsics real;

    public c_2(String text, x2.n0_2 style, List spanStyles, List placeholders, b3.d_2 fontFamilyResolver, j3.c_2 density) {
        a = text;
        P = fontFamilyResolver;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.density = density;
    }

    public boolean c() { return false; }

    /** maxIntrinsicWidth. */
    public float d() { return real().getMaxIntrinsicWidth(); }

    /** minIntrinsicWidth. */
    public float a() { return real().getMinIntrinsicWidth(); }

    private AndroidParagraphIntrinsics real() {
        if (real == null) {
            real = new AndroidParagraphIntrinsics(a, style.s, ranges(spanStyles), ranges(placeholders), ((b3.e_2) P).r, density.den);
        }
        return real;
    }

    /** AnnotatedString.Range list from the stand-in ranges (x2.e_2). */
    public static List ranges(List list) {
        ArrayList out = new ArrayList(list.size());
        for (Object o : list) {
            out.add(o instanceof x2.e_2 ? new AnnotatedString.Range(((x2.e_2) o).a, ((x2.e_2) o).b, ((x2.e_2) o).c) : o);
        }
        return out;
    }

    public final Object P;
    public Object U;
}
