// Stand-in: kotlin.ranges.RangesKt under R8's name: K = coerceIn(int), M = coerceIn(long).
package app.db2;

public final class d_2 {
    private d_2() {}

    public static int K(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static long M(long value, long min, long max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
