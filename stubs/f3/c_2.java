// Stand-in: f3.c_2 = Compose AndroidParagraphIntrinsics; only hasStaleResolvedFonts (c) is called; it measures nothing; P = its font family resolver, U = the resolved typefaces' dirty-tracker chain (z6.j_2), as the typeface-span lambda reads them.
package f3;

import java.util.List;

public final class c_2 {
    public final String a;

    public c_2(String text, x2.n0_2 style, List spanStyles, List placeholders, b3.d_2 fontFamilyResolver, j3.c_2 density) { a = text; P = fontFamilyResolver; }

    public boolean c() { return false; }

    public final Object P;
    public Object U;
}
