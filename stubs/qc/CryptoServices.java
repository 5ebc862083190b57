// Stand-in: Bouncy Castle CryptoServicesRegistrar under an invented name (the member called).
package qc;

import java.security.SecureRandom;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class CryptoServices {
    public static SecureRandom secureRandom() { return CryptoServicesRegistrar.getSecureRandom(); }
}
