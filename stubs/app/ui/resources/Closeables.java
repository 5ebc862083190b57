// Stand-in: R8-merged static holder (kotlin collections and io) under the name the sources use.
package app.ui.resources;

import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Closeables {
    private Closeables() {}

    public static List listOf(Object... items) { return CollectionsKt.listOf(items); }

    public static List singletonList(Object item) { return CollectionsKt.listOf(item); }

    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
