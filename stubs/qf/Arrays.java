// Stand-in: Bouncy Castle org.bouncycastle.util.Arrays under an invented name (the members called).
package qf;

public final class Arrays {
    public static byte[] clone(byte[] data) { return org.bouncycastle.util.Arrays.clone(data); }

    public static byte[] concatenate(byte[] a, byte[] b) { return org.bouncycastle.util.Arrays.concatenate(a, b); }
}
