// Stand-in: kotlin.collections' collectionSizeOrDefault under an invented name.
package app.importer;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
