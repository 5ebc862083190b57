// Stand-in: kotlin.text.MatchResult under a readable name (same class as eb.g_2).
package text;

import java.util.regex.Matcher;
import java.util.regex.MatchResult;

public class PatternMatch extends eb.g_2 {
    private final MatchResult result;

    public PatternMatch(Matcher matcher) {
        super(matcher);
        result = matcher;
    }

    @Override
    public eb.f_2 a() {
        return new CatalogUiState(result);
    }

    public CatalogUiState groupValues() {
        return new CatalogUiState(result);
    }
}
