// Stand-in: kotlin.collections.CollectionsKt (R8-merged names); each member hands on to the real function.
package la;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {}

    // firstOrNull / lastOrNull: the callers test the result for null (KeyEventHandler, SettingsScreen).
    public static Object E0(List list) { return CollectionsKt.firstOrNull(list); }

    public static Object L0(List list) { return CollectionsKt.lastOrNull(list); }

    public static Object D0(Iterable items) { return CollectionsKt.first(items); }

    public static Object R0(List list) { return CollectionsKt.single(list); }

    public static Object F0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** joinToString with R8's default mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform). */
    public static String J0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Unlike Kotlin's joinToString, limit and truncated can't be set here: they stay -1 (no
        // limit) and "...", and mask bits 3 and 4 are ignored. Mask 6, for example, keeps
        // separator but blanks prefix and postfix.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List T0(Iterable items) { return CollectionsKt.sorted(items); }

    public static List U0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List W0(Iterable items, int n) { return CollectionsKt.take(items, n); }

    public static java.util.ArrayList y0(Iterable items, int size) { return (java.util.ArrayList) CollectionsKt.chunked(items, size); }

    public static boolean z0(Iterable items, Object element) { return CollectionsKt.contains(items, element); }

    public static List A0(Iterable items) { return CollectionsKt.distinct(items); }

    public static java.util.ArrayList P0(Collection items, Iterable other) { return (java.util.ArrayList) CollectionsKt.plus(items, other); }

    public static List b1(Iterable items) { return CollectionsKt.toMutableList(items); }

    public static java.util.Set e1(Iterable items) { return CollectionsKt.toMutableSet(items); } // its callers add to it

    public static int[] a1(Collection items) { return CollectionsKt.toIntArray(items); }
}
