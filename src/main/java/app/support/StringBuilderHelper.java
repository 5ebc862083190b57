package app.support;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public class StringBuilderHelper extends app.text.OutlineHelpers {
    protected StringBuilderHelper() {}
}
