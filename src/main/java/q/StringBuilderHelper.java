package q;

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

    public static String appendIntAndFinish(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static int b(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int b(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int combineIntHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineIntHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineIntHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int combineLongHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLongHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineLongHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static String concat(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static int d(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int d(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int e(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int e(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int e(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static String finishWithInt(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static int g(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int g(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int g(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashCombineBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashCombineBoolean(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashCombineInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashCombineInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashCombineLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashCombineLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashCombineString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashCombineString(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashString(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixBoolean(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int mixBooleanHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBooleanHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixBooleanHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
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

    public static int mixInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int mixLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixString(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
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
