package helpers;

/**
 * R8 "outline" helpers of the app's own data classes (hashCode steps and toString builders), written from their
 * uses: a hash step is (acc + value.hashCode()) * 31, with acc and value in either order; the builders append
 * their parts in order.
 */
public class StringBuilderHelper extends app.text.OutlineHelpers {
    protected StringBuilderHelper() {}

    public static StringBuilder appendTwoFields(Object a, Object b, Object c, Object d, Object e) {
        return appendTo(a, b, c, d, e);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), inlined. The last block has no counterpart in Compose 1.7. */
    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer target, Object unused) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            target.apply(Integer.valueOf(hash), setter);
        }
    }
}
