// Stand-in: Bouncy Castle X448PrivateKeyParameters under its R8 name (wraps the final real class); M = the encoded key.
package ad;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class j0_2 extends AsymmetricKeyParameter implements qc.c_2 {
    public final org.bouncycastle.crypto.params.X448PrivateKeyParameters real;
    public final byte[] M;

    public j0_2(byte[] key) {
        super(true);
        real = new org.bouncycastle.crypto.params.X448PrivateKeyParameters(key);
        M = real.getEncoded();
    }
}
