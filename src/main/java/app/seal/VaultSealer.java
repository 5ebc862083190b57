package app.seal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Seals a source's payload for the cloud vault with the vault key the server handed out
 * (envelope.readKey, base64): the same form VaultKeyLambda opens, {v:1, iv, ciphertext} with
 * AES-GCM and AAD "acme-edit-v1|token|sourceId|revision".
 */
public final class VaultSealer {
    public static String seal(JSONObject envelope, String token, String sourceId, long revision, String payload) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(envelope.getString("readKey"), 2), "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(("acme-edit-v1|" + token + "|" + sourceId + "|" + revision).getBytes(StandardCharsets.UTF_8));
        byte[] ciphertext = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("v", 1).put("iv", Base64.encodeToString(iv, 2)).put("ciphertext", Base64.encodeToString(ciphertext, 2)).toString();
    }
}
