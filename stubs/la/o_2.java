// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the sources use.
package la;

public final class o_2 {
    private o_2() {}

    public static int q0(Iterable items, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
