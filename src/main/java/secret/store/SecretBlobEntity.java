/*
 * One row of secret_blobs: a reference string, the stored envelope bytes and a creation time.
 * equals and hashCode compare the envelope by content, so rows with the same values are equal even
 * when they hold different arrays.
 */
package secret.store;

import java.util.Arrays;

import text.StringBuilderHelper;

public final class SecretBlobEntity {
    public final long createdAt;
    public final byte[] envelope;
    public final String secretRef;

    public SecretBlobEntity(String secretRef, byte[] envelope, long createdAt) {
        ya.j_2.e("secretRef", secretRef);
        ya.j_2.e("envelope", envelope);
        this.secretRef = secretRef;
        this.envelope = envelope;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SecretBlobEntity)) {
            return false;
        }
        SecretBlobEntity other = (SecretBlobEntity) object;
        // Arrays.equals compares the envelope bytes, not the array reference, and all three fields
        // must match.
        return ya.j_2.a(this.secretRef, other.secretRef) && Arrays.equals(this.envelope, other.envelope) && this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the envelope contents, not its identity, so it stays consistent with equals.
        return Long.hashCode(this.createdAt) + ((Arrays.hashCode(this.envelope) + (this.secretRef.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String envelopeText = Arrays.toString(this.envelope);
        // The envelope is printed as a list of byte values, followed by the time and a closing
        // bracket.
        StringBuilder builder = StringBuilderHelper.newFields("SecretBlobEntity(secretRef=", this.secretRef, ", envelope=", envelopeText, ", createdAt=");
        return StringBuilderHelper.appendLongAndClose(this.createdAt, ")", builder);
    }
}
