// Stand-in: kotlin.collections.ArraysKt / SetsKt (R8-merged names, copyInto arguments as the call sites order them); each member hands on to the real function.
package la;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {}

    public static Set t0(Object... items) { return kotlin.collections.SetsKt.setOf(items); }

    /** copyInto(dst) of src[0, end) at 0 (the first int and the mask stand for the defaulted offsets). */
    public static void e0(int unused, int end, int mask, Object src, Object dst) { System.arraycopy(src, 0, dst, 0, end); }

    /** copyInto(dst, destination, start, end) of Object arrays. */
    public static void a0(int destination, int start, int end, Object src, Object dst) { System.arraycopy(src, start, dst, destination, end - start); }

    /** copyInto(dst, destination, start, end) of long arrays. */
    public static void Z(int destination, int start, int end, Object src, Object dst) { System.arraycopy(src, start, dst, destination, end - start); }

    /** copyInto(dst, destination, start, end) of int arrays. */
    public static void Y(int destination, int start, int end, Object src, Object dst) { System.arraycopy(src, start, dst, destination, end - start); }

    /** copyInto(dst, destination, start, end) of byte arrays. */
    public static void b0(byte[] src, int destination, int start, byte[] dst, int end) { System.arraycopy(src, start, dst, destination, end - start); }

    public static double T(long[] values) { return ArraysKt.average(values); }

    public static double T(double[] values) { return ArraysKt.average(values); }

    public static boolean V(int[] values, int value) { return ArraysKt.contains(values, value); }

    public static boolean V(long[] values, long value) { return ArraysKt.contains(values, value); }

    public static boolean V(Object[] values, Object value) { return ArraysKt.contains(values, value); }

    public static List q0(byte[] values, int n) { return ArraysKt.take(values, n); }

    public static List r0(int[] values, int n) { return ArraysKt.take(values, n); }
}
