package app.identity;

import java.security.SecureRandom;

/** The random source for new pairing keys. */
public final class PairingKeys {
    public static final SecureRandom random = new SecureRandom();
}
