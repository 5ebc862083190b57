// Stand-in: kotlin.collections.CollectionsKt.indexOf under the name the sources use.
package kt.collections;

public final class CollectionUtils {
    public static int indexOf(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.indexOf(iterable, element);
    }
}
