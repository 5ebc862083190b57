/*
 * Stores one channel-match row as an immutable value: a source's stable channel key, an XMLTV
 * channel id, a confidence string and a generation. Equality, hashing and text cover all six
 * fields. sourceId, stableChannelKey and confidence go through ya.j_2.e on construction, while
 * xmltvChannelId is not checked and hashes as zero when null.
 */
package app.db;

import text.StringBuilderHelper;

public final class EpgChannelMatchEntity {
    public final long generation;
    public final long matchId;

    public final String confidence;

    public final String sourceId;

    public final String stableChannelKey;

    public final String xmltvChannelId;

    public EpgChannelMatchEntity(long matchId, String sourceId, String stableChannelKey, String xmltvChannelId, String confidence, long generation) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("stableChannelKey", stableChannelKey);
        ya.j_2.e("confidence", confidence);
        this.matchId = matchId;
        this.sourceId = sourceId;
        this.stableChannelKey = stableChannelKey;
        this.xmltvChannelId = xmltvChannelId;
        this.confidence = confidence;
        this.generation = generation;
    }

    /**
     * Tests matchId, sourceId, stableChannelKey, xmltvChannelId, confidence, then generation, and
     * returns false at the first mismatch; a generation difference alone is enough.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelMatchEntity)) {
            return false;
        }
        EpgChannelMatchEntity epgChannelMatchEntity = (EpgChannelMatchEntity) obj;
        if (this.matchId != epgChannelMatchEntity.matchId) {
            return false;
        }
        if (!ya.j_2.a(this.sourceId, epgChannelMatchEntity.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.stableChannelKey, epgChannelMatchEntity.stableChannelKey)) {
            return false;
        }
        if (!ya.j_2.a(this.xmltvChannelId, epgChannelMatchEntity.xmltvChannelId)) {
            return false;
        }
        if (!ya.j_2.a(this.confidence, epgChannelMatchEntity.confidence)) {
            return false;
        }
        return this.generation == epgChannelMatchEntity.generation;
    }

    public final int hashCode() {
        // Folds fields in the order equals checks them; confidence comes last before generation's
        // hash is added, and a null xmltvChannelId counts as zero.
        int hash = StringBuilderHelper.addHash(StringBuilderHelper.addHash(Long.hashCode(this.matchId) * 31, 31, this.sourceId), 31, this.stableChannelKey);
        String str = this.xmltvChannelId;
        return Long.hashCode(this.generation) + StringBuilderHelper.addHash((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.confidence);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgChannelMatchEntity(matchId=");
        sb.append(this.matchId);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", stableChannelKey=");
        sb.append(this.stableChannelKey);
        sb.append(", xmltvChannelId=");
        sb.append(this.xmltvChannelId);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", generation=");
        return StringBuilderHelper.appendAndBuild(this.generation, ")", sb);
    }
}
