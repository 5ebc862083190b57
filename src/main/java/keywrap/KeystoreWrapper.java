/*
 * Keeps one AES key per alias in AndroidKeyStore and seals byte arrays with it. secretKey loads
 * the keystore on each call and returns the stored key, or generates a 256-bit key the first time
 * the alias is missing. wrap fetches that key, lets the cipher choose the IV and packs it with the
 * ciphertext. SourceKeyWrapper.unwrap reverses this under the same alias.
 */
package keywrap;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import secret.store.EncryptedSecretEnvelope;

/**
 * An AES-256 key in AndroidKeyStore under one alias (made on first use, GCM only), and wrapping
 * with it: envelope version 1, the 12-byte IV the keystore picks, the GCM ciphertext.
 */
public class KeystoreWrapper {
    public final String alias;

    public KeystoreWrapper(String alias) {
        this.alias = alias;
    }

    /**
     * The method is synchronized, so two first-time calls on one object cannot both find the alias
     * absent and generate a key twice; separate objects with the same alias are not covered.
     */
    public final synchronized SecretKey secretKey() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidAlgorithmParameterException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore is opened with load(null), which takes no stream or password.
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    public final EncryptedSecretEnvelope wrap(byte[] plaintext) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidAlgorithmParameterException, UnrecoverableKeyException, CertificateException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so each call gets a fresh random one, which getIV reads back
        // afterwards.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());
        byte[] ciphertext = cipher.doFinal(plaintext);
        return new EncryptedSecretEnvelope(1, cipher.getIV(), ciphertext);
    }
}
