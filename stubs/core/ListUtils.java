// Stand-in: kotlin.collections.CollectionsKt under an invented name: listOf(element).
package core;

public final class ListUtils {
    private ListUtils() {}

    public static java.util.List<Object> listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
