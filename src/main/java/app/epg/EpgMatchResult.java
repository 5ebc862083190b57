/*
 * Value type pairing one stable channel key with the XMLTV id it was matched to, or null, and the
 * confidence of that match; equality, hashing and text form use all three fields.
 */
package app.epg;

import util.StringBuilderHelper;
import runtime.Intrinsics;

/**
 * How a stable channel key was matched to an XMLTV channel id, and with what confidence.
 */
public final class EpgMatchResult {
    public final String stableChannelKey;
    public final String xmltvChannelId;
    public final MatchConfidence confidence;

    public EpgMatchResult(String stableChannelKey,
                          String xmltvChannelId,
                          MatchConfidence confidence) {
        // Only the key is checked for null here; a null xmltvChannelId is allowed and counts as 0
        // in hashCode.
        Intrinsics.checkNotNullParameter("stableChannelKey", stableChannelKey);
        this.stableChannelKey = stableChannelKey;
        this.xmltvChannelId = xmltvChannelId;
        this.confidence = confidence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgMatchResult)) {
            return false;
        }
        EpgMatchResult other = (EpgMatchResult) obj;
        if (!Intrinsics.areEqual(this.stableChannelKey, other.stableChannelKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xmltvChannelId, other.xmltvChannelId)) {
            return false;
        }
        // Enum constants are singletons, so comparing confidence by identity is enough.
        return this.confidence == other.confidence;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: for field hashes a, b and c the result is (a*31 + b)*31 +
        // c, with a null id contributing 0.
        int hash = this.stableChannelKey.hashCode() * 31;
        String xmltvId = this.xmltvChannelId;
        hash = (hash + (xmltvId == null ? 0 : xmltvId.hashCode())) * 31;
        return this.confidence.hashCode() + hash;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.builderOf("EpgMatchResult(stableChannelKey=", this.stableChannelKey,
                ", xmltvChannelId=", this.xmltvChannelId, ", confidence=").append(this.confidence)
                .append(")").toString();
    }
}
