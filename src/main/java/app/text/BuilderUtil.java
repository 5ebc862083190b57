/*
 * Static hash-step and builder helpers. This `mixHash(int, int, int)` hides the inherited
 * three-int form, `appendTail` ends a chain with text, and `appendPair` keeps it open.
 */
package app.text;

/** Outline helpers of NavRequest and ViewActionFunction (hash step, builder tails). */
public final class BuilderUtil extends OutlineHelpers {
    private BuilderUtil() {}

    /**
     * `mixHash(5, 10, 31)` gives (10 + 5) * 31 = 465.
     */
    public static int mixHash(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }

    public static String appendTail(StringBuilder sb, int value, String tail) { return sb.append(value).append(tail).toString(); }

    public static StringBuilder appendPair(StringBuilder sb, Object first, String separator, Object second, String next) {
        return sb.append(first).append(separator).append(second).append(next);
    }
}
