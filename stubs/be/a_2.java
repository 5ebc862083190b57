// Stand-in: Bouncy Castle X25519Field under its R8 name (static forwarders; l/r = the private decode128/encode128 halves).
package be;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

/**
 * Forwards to the library's X25519Field; l and r reach its private 16-byte halves by running the
 * public 32-byte decode and encode on a zero-padded buffer and keeping only the low half.
 */
public final class a_2 {
    private a_2() {}

    /** decode128(x, xOff, z, zOff): 16 bytes into 5 limbs. */
    public static void l(int xOff, int zOff, byte[] x, int[] z) {
        byte[] b = new byte[32];
        System.arraycopy(x, xOff, b, 0, 16);
        int[] t = X25519Field.create();
        X25519Field.decode(b, 0, t);
        System.arraycopy(t, 0, z, zOff, 5);
    }

    /** encode128(x, xOff, z, zOff): 5 limbs into 16 bytes. */
    public static void r(int xOff, int zOff, byte[] z, int[] x) {
        int[] t = X25519Field.create();
        System.arraycopy(x, xOff, t, 0, 5);
        byte[] b = new byte[32];
        X25519Field.encode(t, b, 0);
        System.arraycopy(b, 0, z, zOff, 16);
    }

    public static void h(int xOff, int zOff, int[] x, int[] z) { X25519Field.copy(x, xOff, z, zOff); }

    public static void c(int[] x, int[] y, int[] zp, int[] zm) { X25519Field.apm(x, y, zp, zm); }

    public static void C(int[] x, int[] y, int[] z) { X25519Field.mul(x, y, z); }

    public static void K(int[] x, int[] z) { X25519Field.sqr(x, z); }

    public static void N(int[] x, int[] y, int[] z) { X25519Field.sub(x, y, z); }

    /** mul by C_A24 = (486662 + 2) / 4. */
    public static void B(int[] x, int[] z) { X25519Field.mul(x, 121666, z); }

    public static void a(int[] x, int[] y, int[] z) { X25519Field.add(x, y, z); }

    public static void j(int swap, int[] a, int[] b) { X25519Field.cswap(swap, a, b); }

    public static void w(int[] x, int[] z) { X25519Field.inv(x, z); }

    public static void F(int[] z) { X25519Field.normalize(z); }
}
