// Stand-in: R8 holder of Bouncy Castle org.bouncycastle.util.Arrays and Pack: b clone, d concatenate, h hashCode,
// l intToBigEndian, q longToBigEndian, r longToLittleEndian (parameters in the call sites' order).
package qf;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class d_2 {
    public static byte[] b(byte[] data) { return Arrays.clone(data); }

    public static byte[] d(byte[] a, byte[] b) { return Arrays.concatenate(a, b); }

    public static int h(byte[] data) { return Arrays.hashCode(data); }

    public static void l(byte[] bs, int n, int off) { Pack.intToBigEndian(n, bs, off); }

    public static void q(int off, long n, byte[] bs) { Pack.longToBigEndian(n, bs, off); }

    public static void r(int off, long n, byte[] bs) { Pack.longToLittleEndian(n, bs, off); }
}
