// Stand-in: Bouncy Castle Ed25519PrivateKeyParameters under an invented package (wraps the final real class); data = the encoded key.
package ad;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class Ed25519PrivateKeyParameters extends AsymmetricKeyParameter {
    public final org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters real;
    public final byte[] data;

    public Ed25519PrivateKeyParameters(byte[] key) {
        super(true);
        real = new org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(key);
        data = real.getEncoded();
    }

    public Ed25519PublicKeyParameters generatePublicKey() { return new Ed25519PublicKeyParameters(real.generatePublicKey()); }
}
