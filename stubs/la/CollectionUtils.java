// Stand-in: kotlin.collections.CollectionsKt firstOrNull/lastOrNull under the name the sources use.
package la;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    public static Object lastOrNull(List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
}
