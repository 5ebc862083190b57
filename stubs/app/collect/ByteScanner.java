// Stand-in: kotlin.collections.ArraysKt.asList under an app name.
package app.collect;

import java.util.List;

public final class ByteScanner {
    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
