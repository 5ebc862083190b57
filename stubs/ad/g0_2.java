// Stand-in: Bouncy Castle X25519PublicKeyParameters under its R8 name (wraps the final real class); M = the encoded key.
package ad;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class g0_2 extends AsymmetricKeyParameter implements qc.c_2 {
    public final org.bouncycastle.crypto.params.X25519PublicKeyParameters real;
    public final byte[] M;

    public g0_2(byte[] key) {
        super(false);
        real = new org.bouncycastle.crypto.params.X25519PublicKeyParameters(key);
        M = real.getEncoded();
    }
}
