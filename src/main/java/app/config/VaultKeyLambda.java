/*
 * Opens and acknowledges managed-source deliveries for ManagedSourceSync, using its config, key
 * store and repository along with an access token captured at construction. In variant 0, the
 * sealed ciphertext is opened with the device private key and key bytes that
 * CryptoHelpers.buildRelayKeyBytes builds from deviceId, then parsed and checked by
 * ManagedSourceDelivery.validate. If that fails for an editable, non-deleted delivery, a read key
 * and edit ciphertext are fetched from the vault-key endpoint and decrypted with AES-GCM. Variant
 * 1 posts sourceId and revision to the ack endpoint. n binds a copy to a delivery and h runs it,
 * and checked exceptions leave r through rethrow.
 */
package app.config;

import android.util.Base64;

import app.crypto.CryptoHelpers;
import app.util2.ComponentHolder;
import helpers.StringBuilderHelper;
import settings.AppConfig;

import java.nio.charset.Charset;
import java.security.PrivateKey;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/** Variant 0 opens a delivery's payload; any other variant acknowledges the delivery. */
public final class VaultKeyLambda extends qa.j_2 implements xa.e_2 {
    /**
     * Holds the delivery bound by n, and r casts it back.
     */
    public Object L$0;
    public final int variant;
    public final ManagedSourceSync this$0;
    /**
     * Copied into every instance n creates and sent with both the vault-key and ack requests.
     */
    public final String $accessToken;

    public VaultKeyLambda(ManagedSourceSync managedSourceSync, String accessToken, oa.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.this$0 = managedSourceSync;
        this.$accessToken = accessToken;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ManagedSourceDelivery delivery = (ManagedSourceDelivery) obj;
        oa.c_2 completion = (oa.c_2) obj2;
        switch (this.variant) {
            case 0:
                // Variant 0 returns what r produced, which is the JSON payload.
                return ((VaultKeyLambda) n(delivery, completion)).r(ka.r_2.a);
            default: {
                VaultKeyLambda vaultKeyLambda = (VaultKeyLambda) n(delivery, completion);
                kotlin.Unit unit = ka.r_2.a;
                vaultKeyLambda.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 completion) {
        switch (this.variant) {
            case 0: {
                VaultKeyLambda vaultKeyLambda = new VaultKeyLambda(this.this$0, this.$accessToken, completion, 0);
                vaultKeyLambda.L$0 = obj;
                return vaultKeyLambda;
            }
            default: {
                // Every non-zero variant becomes variant 1, the acknowledgement.
                VaultKeyLambda vaultKeyLambda = new VaultKeyLambda(this.this$0, this.$accessToken, completion, 1);
                vaultKeyLambda.L$0 = obj;
                return vaultKeyLambda;
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        // The whole body is wrapped so that any throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            String accessToken = this.$accessToken;
            ManagedSourceSync managedSourceSync = this.this$0;
            switch (this.variant) {
                case 0: {
                    AppConfig appConfig = managedSourceSync.config;
                    ManagedSourceDelivery managedSourceDelivery = (ManagedSourceDelivery) this.L$0;
                    ka.m_2.c0(obj);
                    JSONObject payload;
                    try {
                        PrivateKey privateKey = managedSourceSync.keyStore.getPrivateKey();
                        String sealed = managedSourceDelivery.ciphertext;
                        // This throw lands in the catch below like any other failure, so an
                        // editable, non-deleted delivery without a sealed payload still reaches
                        // the fallback.
                        if (sealed == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        byte[] opened = CryptoHelpers.openSealedPayload(privateKey, sealed, CryptoHelpers.buildRelayKeyBytes(appConfig.deviceId));
                        Charset charset = eb.a_2.a;
                        payload = new JSONObject(new String(opened, charset));
                        // validate runs inside the try, so a payload that opens but does not match
                        // the delivery's id, revision or action also leads to the fallback.
                        managedSourceDelivery.validate(payload);
                    } catch (CancellationException cancellation) {
                        throw cancellation;
                    } catch (Exception failure) {
                        // Editable sources fall back to the edit copy decrypted with the vault read key.
                        String sourceId = managedSourceDelivery.sourceId;
                        long revision = managedSourceDelivery.revision;
                        // A deleted or non-editable delivery rethrows the original failure rather
                        // than trying the vault key.
                        if (managedSourceDelivery.deleted || !managedSourceDelivery.editable) {
                            throw failure;
                        }
                        ComponentHolder componentHolder = managedSourceSync.repository;
                        componentHolder.getClass();
                        ya.j_2.e("accessToken", accessToken);
                        JSONObject request = new JSONObject().put("sourceId", sourceId).put("revision", revision);
                        ya.j_2.d("put(...)", request);
                        JSONObject response = componentHolder.postJson("/devices/me/managed-sources/vault-key", request, accessToken);
                        // The response must refer to the same revision, otherwise
                        // IllegalStateException is thrown and a key for another revision is not
                        // used.
                        if (response.getLong("revision") != revision) {
                            throw new IllegalStateException("Check failed.");
                        }
                        String readKey = response.getString("readKey");
                        ya.j_2.d("getString(...)", readKey);
                        String deviceId = appConfig.deviceId;
                        String editCiphertext = response.getString("editCiphertext");
                        ya.j_2.d("getString(...)", editCiphertext);
                        JSONObject envelope = new JSONObject(editCiphertext);
                        // Only envelope version 1 is accepted.
                        if (envelope.getInt("v") != 1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                        byte[] iv = Base64.decode(envelope.getString("iv"), 2);
                        // The IV must decode to exactly 12 bytes, or IllegalArgumentException is
                        // thrown before any decryption.
                        if (iv.length != 12) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] key = Base64.decode(readKey, 2);
                        // Mode 2 is Cipher.DECRYPT_MODE. The AES key comes from the decoded
                        // readKey, and GCM uses a 128-bit tag with the envelope IV.
                        instance.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                        // The associated data ties the ciphertext to this device and delivery. For
                        // example, deviceId d1, sourceId s1 and revision 7 give the fixed prefix
                        // followed by d1|s1|7.
                        String aad = StringBuilderHelper.builderOf("acme-edit-v1|", deviceId, "|", sourceId, "|").append(revision).toString();
                        Charset charset = eb.a_2.a;
                        byte[] bytes = aad.getBytes(charset);
                        ya.j_2.d("getBytes(...)", bytes);
                        // The AAD must be supplied before doFinal. If it differs from the data
                        // used at encryption, doFinal throws, and because this runs inside the
                        // catch block, that exception leaves r.
                        instance.updateAAD(bytes);
                        byte[] doFinal = instance.doFinal(Base64.decode(envelope.getString("ciphertext"), 2));
                        ya.j_2.d("doFinal(...)", doFinal);
                        JSONObject editPayload = new JSONObject(new String(doFinal, charset));
                        // The edit payload is not passed through validate. Only kind and originUrl
                        // are checked here.
                        if (!la.m_2.t0(new String[]{"M3U", "AUTHENTICATED_MEDIA"}).contains(editPayload.getString("kind"))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String originUrl = editPayload.getString("originUrl");
                        ya.j_2.d("getString(...)", originUrl);
                        if (eb.j_2.N0(originUrl)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // put returns the same object with action set to UPSERT_SOURCE, so the
                        // fallback result carries the action a non-deleted delivery is validated
                        // against.
                        payload = editPayload.put("action", "UPSERT_SOURCE");
                    }
                    return payload;
                }
                default: {
                    ManagedSourceDelivery managedSourceDelivery = (ManagedSourceDelivery) this.L$0;
                    ka.m_2.c0(obj);
                    ComponentHolder componentHolder = managedSourceSync.repository;
                    String sourceId = managedSourceDelivery.sourceId;
                    long revision = managedSourceDelivery.revision;
                    componentHolder.getClass();
                    ya.j_2.e("accessToken", accessToken);
                    ya.j_2.e("sourceId", sourceId);
                    JSONObject request = new JSONObject().put("sourceId", sourceId).put("revision", revision);
                    ya.j_2.d("put(...)", request);
                    // The response body is ignored, and only an exception from postJson marks the
                    // acknowledgement as failed.
                    componentHolder.postJson("/devices/me/managed-sources/ack", request, accessToken);
                    return ka.r_2.a;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The outer throw is there only so the compiler sees this
            // branch end.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
