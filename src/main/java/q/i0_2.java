package q;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public final class i0_2 {
    private i0_2() {}

    public static StringBuilder A(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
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

    public static int f(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int f(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** All three ints: one of them is the multiplier 31, the other two are summed (either argument order). */
    public static int f(int a, int b, int c) {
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

    public static StringBuilder n(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), inlined. The last block has no counterpart in Compose 1.7. */
    public static void v(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer target, Object unused) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            target.apply(Integer.valueOf(hash), setter);
        }
    }

    public static StringBuilder z(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    /** Appends the parts in order to the builder among them (first or last), or to a new one. */
    static StringBuilder appendTo(Object... parts) {
        int last = parts.length - 1;
        boolean atEnd = !(parts[0] instanceof StringBuilder) && parts[last] instanceof StringBuilder;
        StringBuilder sb = parts[0] instanceof StringBuilder ? (StringBuilder) parts[0]
                : atEnd ? (StringBuilder) parts[last] : null;
        for (int i = sb != null && !atEnd ? 1 : 0; i < (atEnd ? last : parts.length); i++) {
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
