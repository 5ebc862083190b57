/*
 * Encrypts secret bytes with AES/GCM under a 32-byte data key that is generated once, wrapped by
 * the SourceKeyWrapper and kept Base64 encoded in private shared preferences. loadDataKey unwraps
 * or creates that key and caches it in a volatile field, so only the first call reads preferences
 * or runs the unwrap. encrypt always yields version 2 envelopes with a fresh random 12-byte nonce
 * and a 128-bit tag; decrypt sends version 2 through the data key and passes any other version to
 * the wrapper's unwrap. Each mode has its own CipherThreadLocal, and every call re-initialises the
 * cipher with the key and nonce it needs.
 */
package secret.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.db.CipherFactory;
import app.db.CipherThreadLocal;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import keystore.SourceKeyWrapper;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class EnvelopeSecretCipher implements SecretCipher {
    public final CipherThreadLocal decryptCipher;
    public final CipherThreadLocal encryptCipher;
    public final SourceKeyWrapper keyStore;
    public final SharedPreferences preferences;
    public final SecureRandom random;
    /**
     * Read without a lock first in loadDataKey; volatile makes a key set under the lock visible to
     * other threads.
     */
    public volatile SecretKeySpec cachedDataKey;

    public EnvelopeSecretCipher(Context context) {
        SourceKeyWrapper sourceKeyWrapper = new SourceKeyWrapper("gartatix_source_aes_v1");
        ya.j_2.e("context", context);
        this.keyStore = sourceKeyWrapper;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored wrapped key.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("gartatix_secret_crypto", 0);
        ya.j_2.d("getSharedPreferences(...)", sharedPreferences);
        this.preferences = sharedPreferences;
        this.random = new SecureRandom();
        CipherFactory cipherFactory = new CipherFactory(Cipher.ENCRYPT_MODE);
        // Each mode gets its own thread-local factory, so threads never share one Cipher object,
        // which is not thread safe.
        this.encryptCipher = new CipherThreadLocal(cipherFactory, Cipher.ENCRYPT_MODE);
        CipherFactory cipherFactory2 = new CipherFactory(Cipher.DECRYPT_MODE);
        this.decryptCipher = new CipherThreadLocal(cipherFactory2, Cipher.DECRYPT_MODE);
    }

    @Override
    public final EncryptedSecretEnvelope encrypt(byte[] plaintext) {
        try {
            SecretKey dataKey = loadDataKey();
            // GCM needs a nonce that is never reused with the same key; 12 random bytes are drawn
            // for each encryption.
            byte[] nonce = new byte[12];
            this.random.nextBytes(nonce);
            Object cipherObject = this.encryptCipher.get();
            ya.j_2.b(cipherObject);
            Cipher cipher = (Cipher) cipherObject;
            // 128 is the tag length in bits; doFinal appends the tag to the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, dataKey, new GCMParameterSpec(128, nonce));
            byte[] ciphertext = cipher.doFinal(plaintext);
            ya.j_2.d("doFinal(...)", ciphertext);
            // Version 2 is the value decrypt checks to pick the data key path.
            return new EncryptedSecretEnvelope(2, nonce, ciphertext);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Version 2 envelopes use the wrapped data key; older ones go to the source key wrapper.
    @Override
    public final byte[] decrypt(EncryptedSecretEnvelope envelope) {
        try {
            if (envelope.version != 2) {
                return this.keyStore.unwrap(envelope);
            }
            SecretKey dataKey = loadDataKey();
            Object cipherObject = this.decryptCipher.get();
            ya.j_2.b(cipherObject);
            Cipher cipher = (Cipher) cipherObject;
            // The nonce must be the one used to encrypt; doFinal fails on a changed nonce,
            // ciphertext or tag instead of returning wrong bytes.
            cipher.init(Cipher.DECRYPT_MODE, dataKey, new GCMParameterSpec(128, envelope.nonce));
            byte[] plaintext = cipher.doFinal(envelope.ciphertext);
            ya.j_2.b(plaintext);
            return plaintext;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Returns the cached data key, unwrapping the stored one or creating and storing a new one on first use.
    public final SecretKey loadDataKey() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = this.cachedDataKey;
        if (secretKeySpec != null) {
            return secretKeySpec;
        }
        // Second check under the lock, so two threads that both found the cache empty do not
        // create two different data keys.
        synchronized (this) {
            SecretKeySpec cachedKey = this.cachedDataKey;
            if (cachedKey != null) {
                return cachedKey;
            }
            byte[] dataKeyBytes;
            String storedKey = this.preferences.getString("wrapped_dek_v2", null);
            // A missing or blank value is treated the same, and a new random key is made and
            // stored.
            if (storedKey == null || StringsKt.isBlank(storedKey)) {
                dataKeyBytes = new byte[32];
                this.random.nextBytes(dataKeyBytes);
                EncryptedSecretEnvelope wrappedEnvelope = this.keyStore.wrap(dataKeyBytes);
                // Flag 2 is Base64.NO_WRAP, which leaves no line breaks in the stored string;
                // apply writes to disk in the background.
                this.preferences.edit().putString("wrapped_dek_v2", Base64.encodeToString(wrappedEnvelope.toBytes(), 2)).apply();
            } else {
                byte[] wrappedKeyBytes = Base64.decode(storedKey, 2);
                SourceKeyWrapper sourceKeyWrapper = this.keyStore;
                ya.j_2.b(wrappedKeyBytes);
                // More than 13 bytes are needed: one version byte, 12 nonce bytes and at least one
                // byte of wrapped key.
                if (!(wrappedKeyBytes.length > 13)) {
                    throw new IllegalArgumentException("Envelope too short");
                }
                // Masking with 255 reads the first byte as unsigned, so 0xFF gives 255 instead of
                // -1.
                int envelopeVersion = wrappedKeyBytes[0] & 255;
                // Bytes 1 to 12 are the nonce and the rest is the wrapped key, the same layout
                // that toBytes writes.
                byte[] nonce = ArraysKt.copyOfRange(wrappedKeyBytes, 1, 13);
                byte[] wrappedKey = ArraysKt.copyOfRange(wrappedKeyBytes, 13, wrappedKeyBytes.length);
                sourceKeyWrapper.getClass();
                if (!(envelopeVersion == 1)) {
                    throw new IllegalArgumentException("Unsupported envelope version ".concat(String.valueOf(envelopeVersion)).toString());
                }
                SecretKey sourceKey = sourceKeyWrapper.sourceKey();
                // This path uses its own Cipher instance rather than the thread-local ones, and
                // always runs under the lock.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, sourceKey, new GCMParameterSpec(128, nonce));
                dataKeyBytes = cipher.doFinal(wrappedKey);
                ya.j_2.d("doFinal(...)", dataKeyBytes);
            }
            SecretKeySpec newKey = new SecretKeySpec(dataKeyBytes, "AES");
            // The key is cached before returning, so later calls take the fast path above.
            this.cachedDataKey = newKey;
            return newKey;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
