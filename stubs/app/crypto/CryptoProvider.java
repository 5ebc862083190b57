// Stand-in: app.crypto.CryptoProvider is Bouncy Castle's provider (bcprov, whose class is final): a provider named "BC" holding BC's entries.
package app.crypto;

public final class CryptoProvider extends java.security.Provider {
    public CryptoProvider() {
        super("BC", "1.78.1", "Bouncy Castle (bcprov) entries");
        putAll(new org.bouncycastle.jce.provider.BouncyCastleProvider());
    }
}
