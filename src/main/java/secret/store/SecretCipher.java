/*
 * Contract for encrypting plaintext bytes into an EncryptedSecretEnvelope and decrypting them
 * back.
 */
package secret.store;

public interface SecretCipher {
    EncryptedSecretEnvelope encrypt(byte[] plaintext);

    byte[] decrypt(EncryptedSecretEnvelope envelope);
}
