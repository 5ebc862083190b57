package app.text;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public class StringBuilderHelper extends app.text.OutlineHelpers {
    protected StringBuilderHelper() {}

    public static StringBuilder appendFour(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static StringBuilder appendIntFields(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static String appendIntSuffix(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static StringBuilder appendIntsAndStrings(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static String appendLast(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static String appendLongAndFinish(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static String appendLongAndToString(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static int combineBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineBoolean(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int combineInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int combineLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int combineString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineString(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashAdd(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAdd(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashAdd(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashAddBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAddBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashAddBoolean(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashAddLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAddLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashAddLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashList(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashWithBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashWithBoolean(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static String joinStrings(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static int mixIntHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixIntHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixIntHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int mixStringHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixStringHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int mixStringHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static StringBuilder startFieldString(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }
}
