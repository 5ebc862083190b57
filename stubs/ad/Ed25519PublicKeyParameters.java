// Stand-in: Bouncy Castle Ed25519PublicKeyParameters under an invented package (the real class is final: this wraps it).
package ad;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class Ed25519PublicKeyParameters extends AsymmetricKeyParameter {
    public final org.bouncycastle.crypto.params.Ed25519PublicKeyParameters real;

    public Ed25519PublicKeyParameters(org.bouncycastle.crypto.params.Ed25519PublicKeyParameters key) {
        super(false);
        real = key;
    }

    public byte[] getEncoded() { return real.getEncoded(); }
}
