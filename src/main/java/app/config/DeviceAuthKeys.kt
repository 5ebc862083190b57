/*
 * Keeps one EC P-256 signing key in the Android Keystore and signs text with it, and separately
 * runs a batch of deliveries through caller-supplied steps. getOrCreateDeviceKey returns the
 * stored public key or generates the pair under a fixed alias, and signPayload calls it first when
 * the alias is missing. processCommands keeps no state beyond its local counters. Each delivery is
 * skipped, counted as stale, or decrypted, persisted and marked applied in that order, then
 * acknowledged, with every failure passed to recordFailure.
 */
package app.config

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.log.RedactingLog
import app.security.StrongBoxHelper
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

object DeviceAuthKeys {
    private const val DEVICE_AUTH_KEY_ALIAS = "gartatix_device_auth_v1"

    @JvmStatic
    fun getOrCreateDeviceKey(): ECPublicKey {
        // load(null) must run before any lookup, because the Android Keystore takes no stream or
        // password.
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (ks.containsAlias(DEVICE_AUTH_KEY_ALIAS)) {
            // The hard cast throws ClassCastException if the alias holds anything other than a key
            // pair entry.
            val entry = ks.getEntry(DEVICE_AUTH_KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
            return entry.certificate.publicKey as ECPublicKey
        }

        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder(
            DEVICE_AUTH_KEY_ALIAS,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY,
        )
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setUserAuthenticationRequired(false)
            .apply {
                // Extra key options are only applied from API 28 (P) on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    StrongBoxHelper.configure(this)
                }
            }
            .build()

        kpg.initialize(spec)
        // Generating through the AndroidKeyStore provider also stores the pair under the alias, so
        // later calls take the early return above.
        val kp = kpg.generateKeyPair()
        RedactingLog.logInfo(
            "Device auth keypair created alias=$DEVICE_AUTH_KEY_ALIAS alg=EC_P256_SHA256",
        )
        return kp.public as ECPublicKey
    }

    @JvmStatic
    fun signPayload(payloadUtf8: String): String {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (!ks.containsAlias(DEVICE_AUTH_KEY_ALIAS)) {
            // Only called for its side effect of creating the key, so the returned public key is
            // discarded.
            getOrCreateDeviceKey()
        }

        // A missing or wrong-typed entry becomes IllegalStateException here instead of a cast
        // failure.
        val entry = ks.getEntry(DEVICE_AUTH_KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry
            ?: throw IllegalStateException("Device auth private key unavailable")

        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(entry.privateKey)
        signature.update(payloadUtf8.toByteArray(Charsets.UTF_8))
        val sigBytes = signature.sign()
        // NO_WRAP keeps the Base64 signature on one line. ECDSA gives different bytes on each
        // call, even for the same payload.
        return android.util.Base64.encodeToString(sigBytes, android.util.Base64.NO_WRAP)
    }

    suspend fun processCommands(
        deliveries: List<ManagedSourceDelivery>,
        getRevisionIfExists: suspend (String) -> Long,
        decrypt: suspend (ManagedSourceDelivery) -> org.json.JSONObject,
        persistAccepted: suspend (ManagedSourceDelivery, org.json.JSONObject) -> Unit,
        markApplied: suspend (ManagedSourceDelivery) -> Unit,
        acknowledge: suspend (ManagedSourceDelivery) -> Unit,
        isMetadataOnly: suspend (ManagedSourceDelivery) -> Boolean,
        recordFailure: suspend (ManagedSourceDelivery, ApplyMode, Exception) -> Unit,
    ): ApplyResult {
        var appliedCount = 0
        var alreadyAppliedCount = 0
        var failedCount = 0
        var acknowledgmentFailureCount = 0
        var metadataOnlyCount = 0

        for (delivery in deliveries) {
            // ensureActive throws CancellationException, so a cancelled job stops before starting
            // the next delivery.
            coroutineContext.ensureActive()
            try {
                val metadataOnly = isMetadataOnly(delivery)
                val sourceId = delivery.sourceId
                // A metadata-only delivery with no ciphertext is counted and skips validation,
                // decryption and acknowledgment.
                if (delivery.ciphertext == null && metadataOnly) {
                    metadataOnlyCount += 1
                    continue
                }
                require(sourceId.isNotBlank() && sourceId.length <= 128)
                // Revision must be positive, and zero is allowed only for metadata-only
                // deliveries.
                require(delivery.revision > 0 || (metadataOnly && delivery.revision == 0L))
                val existing = getRevisionIfExists(sourceId)
                // Stale check: with existing 5, revision 5 or 3 counts as already applied, while 6
                // is applied. Metadata-only deliveries never count as stale.
                if (delivery.revision <= existing && !metadataOnly) {
                    alreadyAppliedCount += 1
                } else {
                    require(!delivery.ciphertext.isNullOrBlank() || metadataOnly) {
                        "Missing encrypted source command"
                    }
                    val content = decrypt(delivery)
                    // These checks stop a cancelled job between decrypting, persisting and
                    // marking.
                    coroutineContext.ensureActive()
                    persistAccepted(delivery, content)
                    coroutineContext.ensureActive()
                    markApplied(delivery)
                    appliedCount += 1
                }
            } catch (source: CancellationException) {
                // This is caught before Exception because CancellationException is itself an
                // Exception, and it must not be counted as a failure.
                throw source
            } catch (source: Exception) {
                failedCount += 1
                recordFailure(delivery, ApplyMode.APPLY, source)
                // The continue means a failed delivery is never acknowledged.
                continue
            }
            // Applied and already-applied deliveries are both acknowledged.
            coroutineContext.ensureActive()
            try {
                acknowledge(delivery)
            } catch (ack: CancellationException) {
                throw ack
            } catch (ack: Exception) {
                acknowledgmentFailureCount += 1
                // An applied delivery whose acknowledgment fails is counted both as applied and as
                // an acknowledgment failure.
                recordFailure(delivery, ApplyMode.ACKNOWLEDGE, ack)
            }
        }
        return ApplyResult(
            appliedCount,
            alreadyAppliedCount,
            failedCount,
            acknowledgmentFailureCount,
            metadataOnlyCount,
        )
    }
}
