// Stand-in: app.crypto.CryptoProvider is Bouncy Castle's provider (bcprov), registered as "BC".
package app.crypto;

public final class CryptoProvider extends org.bouncycastle.jce.provider.BouncyCastleProvider {
}
