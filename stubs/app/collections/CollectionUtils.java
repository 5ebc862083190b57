// Stand-in: kotlin.collections.CollectionsKt (firstOrNull, last, drop, plus) under invented names, as TaskDispatcher calls them.
package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object firstItem(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object firstValue(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object lastItem(List list) { return CollectionsKt.last(list); }
    public static List dropFirst(int n, List list) { return CollectionsKt.drop(list, n); }
    public static List concat(Collection first, Iterable second) { return CollectionsKt.plus(first, second); }
}
