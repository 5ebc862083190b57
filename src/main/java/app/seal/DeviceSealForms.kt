/*
 * Provides one EC key pair on the secp256r1 curve per device and hands out its public and private
 * halves. From API 31 the pair lives in AndroidKeyStore under a fixed alias. Below 31 a software
 * pair is generated instead: the public key is kept in shared preferences as base64 X.509 bytes,
 * and the private key is kept only as an envelope wrapped by KeystoreWrapper. getPrivateKey first
 * calls the matching get-or-create method, so the pair exists before it is read back.
 */
package app.seal

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import app.log.RedactingLog
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import keyspec.KeySpecCompat
import keywrap.KeystoreWrapper

/**
 * The app's kind of DeviceSealWrapper (DeviceSealWrapper.kt itself stays out of the build, see README): kind 4, the
 * device seal key pair that managed sources and config relays are sealed to, under the form SecureStore hands on to.
 */
class DeviceSealWrapper(context: Context) {
    private val source: SharedPreferences = context.applicationContext.getSharedPreferences("gartatix_device_seal_compat", 0)
    private val state = KeystoreWrapper("gartatix_device_seal_wrap_v1")

    /**
     * The keystore pair is generated on the first call and reused from then on, so every call
     * returns the same public key until the alias is deleted.
     */
    fun getOrCreatePublicKey(): ECPublicKey {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 31) {
            return getOrCreateCompatPublicKey()
        }
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (keyStore.containsAlias("gartatix_device_seal_v1")) {
            val entry = keyStore.getEntry("gartatix_device_seal_v1", null)
            // The public key is read from the entry's certificate, so the private key never has to
            // leave the keystore.
            return (entry as KeyStore.PrivateKeyEntry).certificate.publicKey as ECPublicKey
        }
        val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
        val builder = KeyGenParameterSpec.Builder("gartatix_device_seal_v1", 64)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setUserAuthenticationRequired(false)
        if (sdk >= 28) {
            KeySpecCompat.configureForApi28(builder)
        }
        generator.initialize(builder.build())
        val pair = generator.generateKeyPair()
        RedactingLog.logInfo("Device seal keypair created alias=gartatix_device_seal_v1")
        return pair.public as ECPublicKey
    }

    fun getOrCreateCompatPublicKey(): ECPublicKey {
        val preferences = source
        // Both entries must be present and non-blank to reuse the stored pair.
        val publicSpki = preferences.getString("public_spki_v1", null)
        val wrappedPrivate = preferences.getString("private_wrapped_v1", null)
        // A blank or missing entry counts as absent, so a new pair is generated and both stored
        // entries are overwritten.
        if (publicSpki != null && !publicSpki.isBlank() && wrappedPrivate != null && !wrappedPrivate.isBlank()) {
            return KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.decode(publicSpki, 2))) as ECPublicKey
        }
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        val encoded = pair.private.encoded
            ?: throw IllegalArgumentException("Software seal private key is not encodable")
        // Only the wrapped form of the private key is persisted.
        val envelope = state.wrap(encoded)
        // commit() writes synchronously, so getPrivateKey can read the wrapped entry right after
        // this method returns; if wrap throws, nothing is stored.
        preferences.edit().putString("public_spki_v1", Base64.encodeToString(pair.public.encoded, 2))
            .putString("private_wrapped_v1", Base64.encodeToString(envelope.toBytes(), 2)).commit()
        RedactingLog.logInfo("Device seal compatibility keypair created api=" + Build.VERSION.SDK_INT)
        return pair.public as ECPublicKey
    }

    fun getPrivateKey(): PrivateKey {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 31) {
            getOrCreateCompatPublicKey()
            val envelope = Base64.decode(requireNotNull(source.getString("private_wrapped_v1", null)), 2)
            // At least one byte must follow the version byte and the 12-byte IV.
            if (envelope.size <= 13) {
                throw IllegalArgumentException("Envelope too short")
            }
            val version = envelope[0].toInt() and 0xff
            val iv = envelope.copyOfRange(1, 13)
            val cipherText = envelope.copyOfRange(13, envelope.size)
            // The version is checked only after the split, so a short envelope fails on its length
            // first; any version other than 1 is rejected.
            require(version == 1) { "Unsupported envelope version $version" }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(2, state.secretKey(), GCMParameterSpec(128, iv))
            return KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(cipher.doFinal(cipherText)))
        }
        // This call creates the alias when it is missing, so the entry lookup below can only fail
        // for an entry that is not a private-key entry.
        getOrCreatePublicKey()
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val entry = keyStore.getEntry("gartatix_device_seal_v1", null) as? KeyStore.PrivateKeyEntry
            ?: throw IllegalStateException("Device seal private key unavailable")
        return entry.privateKey
    }
}
