// Stand-in: Compose's IntOffset arithmetic under an invented name: pack(a, b) = a + b, each a packed x/y int pair.
package units;

public final class IntOffset {
    private IntOffset() {
    }

    public static long pack(long a, long b) {
        long x = (int) (a >> 32) + (int) (b >> 32);
        long y = (int) a + (int) b;
        return x << 32 | y & 0xffffffffL;
    }
}
