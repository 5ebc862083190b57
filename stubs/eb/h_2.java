// Stand-in: kotlin.text.Regex under the name the sources use. The sources read the match's Matcher (field a), which the
// real (final, internal) MatchResult hides, so this is a small Regex over java.util.regex with the members they call.
package eb;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h_2 {
    public final Pattern pattern;

    public h_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Regex.find(input, 0). */
    public static g_2 b(h_2 regex, CharSequence input) {
        Matcher m = regex.pattern.matcher(input);
        return m.find(0) ? regex.match(m) : null;
    }

    /** Regex.matches(input). */
    public boolean d(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** The match object handed to callers. */
    protected g_2 match(Matcher m) {
        return new text.PatternMatch(m);
    }
}
