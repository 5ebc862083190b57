package app.util;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public class StringBuilderHelper extends app.text.OutlineHelpers {
    protected StringBuilderHelper() {}

    public static String appendIntAndClose(Object a, Object b, Object c) {
        return finish(a, b, c);
    }

    public static StringBuilder appendInts(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    public static StringBuilder appendStrings(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }
}
