// Stand-in: R8 holder; t = Guava Ints.saturatedCast (as ByteStreams calls it).
package we;

public final class b_2 {
    public static int t(long value) { return com.google.common.primitives.Ints.saturatedCast(value); }
}
