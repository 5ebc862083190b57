package util;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static StringBuilder appendAll(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static String appendAndBuild(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    /** Appends the parts in order to the builder among them (first or last), or to a new one. */
    static StringBuilder appendTo(Object... parts) {
        StringBuilder sb = parts[0] instanceof StringBuilder ? (StringBuilder) parts[0] : null;
        for (int i = sb != null ? 1 : 0; i < parts.length; i++) {
            if (sb == null) sb = new StringBuilder();
            sb.append(parts[i]);
        }
        return sb;
    }

    /** As appendTo, the builder may also come last; returns the text. */
    static String finish(Object a, Object b, Object c) {
        if (c instanceof StringBuilder) return ((StringBuilder) c).append(a).append(b).toString();
        return appendTo(a, b, c).toString();
    }
}
