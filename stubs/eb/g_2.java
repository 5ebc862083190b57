// Stand-in: kotlin.text.MatchResult (MatcherMatchResult) under the name the sources use: a = its Matcher, a() = groupValues.
package eb;

import java.util.regex.Matcher;

public class g_2 {
    public final Matcher a;

    public g_2(Matcher matcher) {
        a = matcher;
    }

    public f_2 a() {
        return new text.CatalogUiState(a);
    }
}
