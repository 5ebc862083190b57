package q;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public class StringBuilderHelper extends app.text.OutlineHelpers {
    protected StringBuilderHelper() {}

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
}
