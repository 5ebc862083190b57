// Stand-in: Bouncy Castle Arrays under its R8 name; d = clone(byte[][]) (a deep copy).
package wa;

public final class a_2 {
    private a_2() {}

    public static byte[][] d(byte[][] data) { return org.bouncycastle.util.Arrays.clone(data); }
}
