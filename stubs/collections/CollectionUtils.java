// Stand-in: kotlin.collections.CollectionsKt.joinToString (the $default call: null prefix/postfix are the defaults) under a readable name.
package collections;

public final class CollectionUtils {
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
