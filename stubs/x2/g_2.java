// Stand-in (XT): x2.g_2 = Compose AnnotatedString (M = text, L = span styles, O = paragraph styles, both lists of x2.e_2).
package x2;

import java.util.List;

public final class g_2 {
    public final String M;
    public final List<e_2> L;
    public final List<e_2> O;

    public g_2(String text, List<e_2> spanStyles) { M = text; L = spanStyles; O = null; }
}
