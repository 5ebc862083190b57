// Stand-in: kotlin.text.MatchResult.groupValues under the name the sources cast it to (same class as eb.f_2).
package text;

import java.util.regex.MatchResult;

public class CatalogUiState extends eb.f_2 {
    public CatalogUiState(MatchResult match) {
        super(match);
    }
}
