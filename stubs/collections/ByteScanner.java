// Stand-in: kotlin.collections.ArraysKt members under a readable name.
package collections;

import java.util.List;

public final class ByteScanner {
    public static <T> List<T> toList(T[] array) { return kotlin.collections.ArraysKt.toList(array); }
    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
    public static <T> T[] copyOfRange(T[] array, int from, int to) { return kotlin.collections.ArraysKt.copyOfRange(array, from, to); }
}
