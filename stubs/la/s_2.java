// Stand-in: kotlin.collections.CollectionsKt.addAll under the name the sources use.
package la;

import java.util.Collection;

public final class s_2 {
    private s_2() {}

    public static boolean t0(Collection target, Iterable items) { return kotlin.collections.CollectionsKt.addAll(target, items); }
}
