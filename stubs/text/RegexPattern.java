// Stand-in: kotlin.text.Regex under a readable name (same class as eb.h_2 / eb.Regex).
package text;

import java.util.regex.Matcher;
import kotlin.jvm.functions.Function1;

public class RegexPattern extends eb.Regex {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    /** Regex.matchEntire(input). */
    public PatternMatch matchEntire(CharSequence input) {
        Matcher m = pattern.matcher(input);
        return m.matches() ? new PatternMatch(m) : null;
    }

    /** Regex.replace(input, transform): each match is replaced by transform(match).toString(). */
    public String replace(CharSequence input, Function1 transform) {
        Matcher m = pattern.matcher(input);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            sb.append(input, last, m.start()).append(transform.invoke(new PatternMatch(m)));
            last = m.end();
        }
        return sb.append(input, last, input.length()).toString();
    }
}
