/*
 * Stateless one-line delegations to Kotlin's array extensions and java.util.Arrays; no call
 * depends on another.
 */
package app.arrays;

import java.util.Arrays;
import java.util.List;

/** Array helpers FrameMetrics calls (kotlin ArraysKt's toTypedArray, asList, average). */
public final class ByteScanner {
    private ByteScanner() {}

    public static Long[] boxed(long[] values) { return kotlin.collections.ArraysKt.toTypedArray(values); }

    /**
     * The list is a fixed-size view over the array; add and remove throw.
     */
    public static List asList(Object[] values) { return Arrays.asList(values); }

    public static double average(long[] values) { return kotlin.collections.ArraysKt.average(values); }
}
