/*
 * Immutable row pairing an episode's stable id with its content fingerprint, a stream reference
 * and a sort order, with field-wise equals, hashCode and toString.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderHelper;

public final class VodEpisodeFingerprintRow {

    public final String contentFingerprint;

    public final String stableId;

    public final String streamSecretRef;
    public final int sortOrder;

    /**
     * Takes stableId before contentFingerprint, the reverse of the field order, and stores all
     * four as given with no checks.
     */
    public VodEpisodeFingerprintRow(String stableId, String contentFingerprint, String streamSecretRef, int sortOrder) {
        this.stableId = stableId;
        this.contentFingerprint = contentFingerprint;
        this.streamSecretRef = streamSecretRef;
        this.sortOrder = sortOrder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VodEpisodeFingerprintRow)) {
                return false;
            }
            VodEpisodeFingerprintRow vodEpisodeFingerprintRow = (VodEpisodeFingerprintRow) obj;
            // Compares all four fields: strings through the kotlin.jvm.internal
            // Intrinsics.areEqual, sortOrder with !=.
            if (!Intrinsics.areEqual(this.stableId, vodEpisodeFingerprintRow.stableId) || !Intrinsics.areEqual(this.contentFingerprint, vodEpisodeFingerprintRow.contentFingerprint) || !Intrinsics.areEqual(this.streamSecretRef, vodEpisodeFingerprintRow.streamSecretRef) || this.sortOrder != vodEpisodeFingerprintRow.sortOrder) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Calls stableId.hashCode() directly, so hashing needs a non-null stableId. The other two
        // strings go through hashWithString, and sortOrder's hash is added last.
        return Integer.hashCode(this.sortOrder) + StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(this.stableId.hashCode() * 31, 31, this.contentFingerprint), 31, this.streamSecretRef);
    }

    public final String toString() {
        String stableId = this.stableId;
        String contentFingerprint = this.contentFingerprint;
        String streamSecretRef = this.streamSecretRef;
        int sortOrder = this.sortOrder;
        StringBuilder sb = StringBuilderHelper.builderOf("VodEpisodeFingerprintRow(stableId=", stableId, ", contentFingerprint=", contentFingerprint, ", streamSecretRef=");
        sb.append(streamSecretRef);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(")");
        return sb.toString();
    }
}
