// Stand-in: kotlin.collections helpers under an invented name: lastOrNull, plus (concat).
package app.importer;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object lastOrNull(List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }

    @SuppressWarnings("unchecked")
    public static List concat(Collection first, Iterable second) { return kotlin.collections.CollectionsKt.plus(first, second); }
}
