package app.db2;

/** R8 outline of the app's own (ScrollToItemAction): the index one step of `delta` rows of `stride` items away. */
public final class l_2 {
    private l_2() {}

    // count is passed by the caller, which checks the result against it.
    public static int i0(int target, int delta, int stride, int count) {
        return target + delta * stride;
    }
}
