/*
 * Immutable five-field projection of a channel row (internalId, stableChannelKey,
 * contentFingerprint, streamSecretRef and sortOrder) with value equality, hashing and a field
 * dump.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class ChannelFingerprintRow {
    public final long internalId;
    public final String stableChannelKey;
    public final String contentFingerprint;
    public final String streamSecretRef;
    public final int sortOrder;

    /**
     * sortOrder comes first in the parameter list but is stored and compared last; unlike
     * ChannelEntity, no value is passed to j_2.e here.
     */
    public ChannelFingerprintRow(int sortOrder, long internalId, String stableChannelKey, String contentFingerprint, String streamSecretRef) {
        this.internalId = internalId;
        this.stableChannelKey = stableChannelKey;
        this.contentFingerprint = contentFingerprint;
        this.streamSecretRef = streamSecretRef;
        this.sortOrder = sortOrder;
    }

    public final String getStreamSecretRef() {
        return this.streamSecretRef;
    }

    /**
     * Compares internalId, then the three Strings through j_2.a, then sortOrder, and stops at the
     * first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFingerprintRow)) {
            return false;
        }
        ChannelFingerprintRow channelFingerprintRow = (ChannelFingerprintRow) obj;
        if (this.internalId != channelFingerprintRow.internalId) {
            return false;
        }
        if (!j_2.a(this.stableChannelKey, channelFingerprintRow.stableChannelKey)) {
            return false;
        }
        if (!j_2.a(this.contentFingerprint, channelFingerprintRow.contentFingerprint)) {
            return false;
        }
        if (!j_2.a(this.streamSecretRef, channelFingerprintRow.streamSecretRef)) {
            return false;
        }
        return this.sortOrder == channelFingerprintRow.sortOrder;
    }

    /**
     * Starts at Long.hashCode(internalId) * 31, folds the three Strings through
     * StringBuilderHelper with multiplier 31, and adds sortOrder's hash last without a multiply.
     */
    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(Long.hashCode(this.internalId) * 31, 31, this.stableChannelKey), 31, this.contentFingerprint), 31, this.streamSecretRef);
        return Integer.hashCode(this.sortOrder) + hash;
    }

    /**
     * Lists the fields in declaration order, not in constructor-parameter order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelFingerprintRow(internalId=");
        builder.append(this.internalId);
        builder.append(", stableChannelKey=");
        builder.append(this.stableChannelKey);
        builder.append(", contentFingerprint=");
        builder.append(this.contentFingerprint);
        builder.append(", streamSecretRef=");
        builder.append(this.streamSecretRef);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(")");
        return builder.toString();
    }
}
