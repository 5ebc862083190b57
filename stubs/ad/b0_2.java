// Stand-in: Bouncy Castle KeyParameter under its R8 name (is-a the real one).
package ad;

public class b0_2 extends org.bouncycastle.crypto.params.KeyParameter implements qc.c_2 {
    public b0_2(byte[] key) {
        super(key);
    }
}
