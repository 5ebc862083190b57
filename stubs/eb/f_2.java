// Stand-in: kotlin.text.MatchResult.groupValues (a List of the groups' text, "" for a group that did not take part).
package eb;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public class f_2 extends AbstractList<String> {
    private final MatchResult match;

    public f_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
