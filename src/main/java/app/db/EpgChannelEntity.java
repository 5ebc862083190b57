/*
 * Stores one EPG channel row as an immutable value, with equality, hashing and text over all seven
 * fields. sourceId, xmltvChannelId and normalizedId go through ya.j_2.e on construction.
 * displayName and iconUrl are not checked there and hash as zero when null.
 */
package app.db;

import text.StringBuilderHelper;

public final class EpgChannelEntity {
    public final long generation;

    public final String iconUrl;

    public final String normalizedId;

    public final String displayName;
    public final long rowId;

    public final String sourceId;

    public final String xmltvChannelId;

    /**
     * Parameter order differs from field order: generation comes second here but is the last field
     * compared, hashed and printed.
     */
    public EpgChannelEntity(long rowId, long generation, String sourceId, String xmltvChannelId, String normalizedId, String displayName, String iconUrl) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("xmltvChannelId", xmltvChannelId);
        ya.j_2.e("normalizedId", normalizedId);
        this.rowId = rowId;
        this.sourceId = sourceId;
        this.xmltvChannelId = xmltvChannelId;
        this.normalizedId = normalizedId;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.generation = generation;
    }

    /**
     * Compares rowId first and generation last, so two rows that share every other field but
     * differ in generation are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelEntity)) {
            return false;
        }
        EpgChannelEntity epgChannelEntity = (EpgChannelEntity) obj;
        if (this.rowId != epgChannelEntity.rowId) {
            return false;
        }
        if (!ya.j_2.a(this.sourceId, epgChannelEntity.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.xmltvChannelId, epgChannelEntity.xmltvChannelId)) {
            return false;
        }
        if (!ya.j_2.a(this.normalizedId, epgChannelEntity.normalizedId)) {
            return false;
        }
        if (!ya.j_2.a(this.displayName, epgChannelEntity.displayName)) {
            return false;
        }
        if (!ya.j_2.a(this.iconUrl, epgChannelEntity.iconUrl)) {
            return false;
        }
        return this.generation == epgChannelEntity.generation;
    }

    public final int hashCode() {
        // Hashes the same seven fields equals compares, in the same order, so objects equal under
        // equals get equal hashes.
        int hash = StringBuilderHelper.addHash(StringBuilderHelper.addHash(StringBuilderHelper.addHash(Long.hashCode(this.rowId) * 31, 31, this.sourceId), 31, this.xmltvChannelId), 31, this.normalizedId);
        String str = this.displayName;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.iconUrl;
        return Long.hashCode(this.generation) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The printed label for rowId is epgChannelRowId.
        StringBuilder sb = new StringBuilder("EpgChannelEntity(epgChannelRowId=");
        sb.append(this.rowId);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", xmltvChannelId=");
        sb.append(this.xmltvChannelId);
        sb.append(", normalizedId=");
        sb.append(this.normalizedId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        return sb.append(", generation=").append(this.generation).append(")").toString();
    }
}
