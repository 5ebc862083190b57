package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens payloads sealed to the device seal key (EC P-256). The server's sealing format is not in
 * the sources; this reads base64 (NO_WRAP) of [sender's ephemeral public key, X.509 SPKI, 91 bytes]
 * [12-byte IV][AES-256-GCM ciphertext + tag], the key being SHA-256 of the ECDH secret, with the
 * given bytes as AAD.
 */
public class SealedPayloads {
    public static byte[] openSealedPayload(PrivateKey sealKey, String sealed, byte[] aad) throws Exception {
        byte[] bytes = Base64.decode(sealed, 2);
        PublicKey sender = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Arrays.copyOfRange(bytes, 0, 91)));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(sealKey);
        agreement.doPhase(sender, true);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Arrays.copyOfRange(bytes, 91, 103)));
        cipher.updateAAD(aad);
        return cipher.doFinal(bytes, 103, bytes.length - 103);
    }

    /** The AAD that binds a payload to one device or user token: its UTF-8 bytes. */
    public static byte[] buildRelayKeyBytes(String token) {
        return token.getBytes(StandardCharsets.UTF_8);
    }
}
