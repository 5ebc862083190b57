package app.text;

/**
 * The R8 "outline" helpers that several of the app's StringBuilderHelper names share (hashCode steps and
 * toString builders, written from their uses); each name extends this and adds its own members.
 */
public class OutlineHelpers {
    protected OutlineHelpers() {}

    public static int hashBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashBoolean(int a, int b, int c) {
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

    /** Appends the parts in order to the builder among them (first or last), or to a new one. */
    protected static StringBuilder appendTo(Object... parts) {
        StringBuilder sb = parts[0] instanceof StringBuilder ? (StringBuilder) parts[0] : null;
        for (int i = sb != null ? 1 : 0; i < parts.length; i++) {
            if (sb == null) sb = new StringBuilder();
            sb.append(parts[i]);
        }
        return sb;
    }

    /** As appendTo, the builder may also come last; returns the text. */
    protected static String finish(Object a, Object b, Object c) {
        if (c instanceof StringBuilder) return ((StringBuilder) c).append(a).append(b).toString();
        return appendTo(a, b, c).toString();
    }

    public static StringBuilder appendFields(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int combineHash(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static StringBuilder appendAll(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static StringBuilder appendTwoIntFields(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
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

    public static int hashAddInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAddInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashAddInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashWithInt(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithInt(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashWithInt(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashWithLong(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithLong(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashWithLong(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static int hashWithString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int hashWithString(int a, int b, int c) {
        return (a + b + c - 31) * 31;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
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

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static String finishWithInt(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static String appendAndBuild(Object a, Object b, Object c) {
        return finish(a, b, c);
    }
}
