/*
 * Stores a result and re-enters BrowseKt.hasCachedCategories with itself as the last argument and
 * null for the rest, after setting the sign bit of label.
 */
package app.browse;

public final class BrowseContinuation extends qa.c_2 {
    public Object result;
    public int label;

    public BrowseContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BrowseKt.hasCachedCategories(null, null, null, null, this);
    }
}
