/*
 * Opens envelopes that the parent's wrap sealed under the same alias. It checks the version, then
 * decrypts with AES-GCM using the envelope's nonce and the alias's key.
 */
package keystore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import secret.store.EncryptedSecretEnvelope;

/** The source-secret key in AndroidKeyStore (see KeystoreWrapper); unwrap opens a version-1 envelope. */
public final class SourceKeyWrapper extends keywrap.KeystoreWrapper {
    public SourceKeyWrapper(String alias) {
        super(alias);
    }

    public SecretKey sourceKey() throws java.io.IOException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException,
            java.security.NoSuchProviderException, java.security.InvalidAlgorithmParameterException,
            java.security.UnrecoverableKeyException, java.security.cert.CertificateException {
        return secretKey();
    }

    public byte[] unwrap(EncryptedSecretEnvelope envelope) throws java.io.IOException, java.security.GeneralSecurityException {
        // Any version other than 1 is refused with IllegalArgumentException before the key is
        // fetched.
        if (envelope.version != 1) {
            throw new IllegalArgumentException("Unsupported envelope version " + envelope.version);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag is expected, and a tampered ciphertext or a different key makes doFinal
        // throw AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, envelope.nonce));
        return cipher.doFinal(envelope.ciphertext);
    }
}
