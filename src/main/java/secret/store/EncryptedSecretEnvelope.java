/*
 * Holds one AES/GCM result as a version number, a nonce and the ciphertext, and packs them into
 * one byte array. Equality and hashing compare the two arrays by content, so two envelopes with
 * equal bytes are equal.
 */
package secret.store;

import java.util.Arrays;


public final class EncryptedSecretEnvelope {
    public final byte[] ciphertext;
    public final byte[] nonce;
    public final int version;

    public EncryptedSecretEnvelope(int version, byte[] nonce, byte[] ciphertext) {
        this.version = version;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    // Layout: one version byte, the 12-byte nonce, then the ciphertext.
    public final byte[] toBytes() {
        int currentVersion = this.version;
        // The version must fit in one unsigned byte (0 to 255) and the nonce must be exactly 12
        // bytes, or the layout would shift.
        if (!(currentVersion >= 0 && currentVersion < 256) || !(this.nonce.length == 12)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: a 12-byte nonce and 48-byte ciphertext give 61 bytes, with the nonce at 1 to 12
        // and the ciphertext from 13.
        byte[] bytes = new byte[this.ciphertext.length + this.nonce.length + 1];
        bytes[0] = (byte) currentVersion;
        System.arraycopy(this.nonce, 0, bytes, 1, this.nonce.length);
        System.arraycopy(this.ciphertext, 0, bytes, this.nonce.length + 1, this.ciphertext.length);
        return bytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EncryptedSecretEnvelope) {
                EncryptedSecretEnvelope other = (EncryptedSecretEnvelope) object;
                // Arrays.equals compares contents, so separately built envelopes with the same
                // version, nonce and ciphertext count as equal.
                if (this.version != other.version ? false : Arrays.equals(this.nonce, other.nonce) ? Arrays.equals(this.ciphertext, other.ciphertext) : false) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the version and the array contents, in step with equals.
        return Arrays.hashCode(this.ciphertext) + ((Arrays.hashCode(this.nonce) + ((this.version * 31 + 403528690) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String nonceText = Arrays.toString(this.nonce);
        String ciphertextText = Arrays.toString(this.ciphertext);
        StringBuilder sb = new StringBuilder("EncryptedSecretEnvelope(version=");
        sb.append(this.version);
        sb.append(", algorithm=AES/GCM/NoPadding, nonce=");
        sb.append(nonceText);
        sb.append(", ciphertext=");
        return sb.append(ciphertextText).append(")").toString();
    }
}
