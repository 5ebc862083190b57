// Stand-in: Bouncy Castle CryptoServicesConstraints under its R8 name (is-a the real interface).
package qc;

public interface g_2 extends org.bouncycastle.crypto.CryptoServicesConstraints {
}
