/*
 * Immutable record of one source's sync state: its identity and origin hash, an optional secret
 * reference and content fingerprint, two generation counters, a content revision, and ready and
 * hasContent flags. Equality and hashing take in all nine fields, so two snapshots match only when
 * every one of them agrees. Verified builds on this by hashing its snapshot.
 */
package app.sync4;

import app.progress.ProgressIndicator;
import app.text.StringBuilderHelper;

public final class Snapshot {
    public final long catalogGeneration;
    public final String contentFingerprint;
    public final long contentRevision;
    public final boolean hasContent;
    public final String originHash;
    public final boolean ready;
    public final String secretRef;
    public final long sourceGeneration;
    public final String sourceId;

    /**
     * sourceId and originHash are passed to ya.j_2.e before assignment. The other strings may be
     * null, and hashCode substitutes 0 for a null secretRef or contentFingerprint.
     */
    public Snapshot(String sourceId, String originHash, String secretRef, long sourceGeneration, long catalogGeneration, String contentFingerprint, long contentRevision, boolean ready, boolean hasContent) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("originHash", originHash);
        this.sourceId = sourceId;
        this.originHash = originHash;
        this.secretRef = secretRef;
        this.sourceGeneration = sourceGeneration;
        this.catalogGeneration = catalogGeneration;
        this.contentFingerprint = contentFingerprint;
        this.contentRevision = contentRevision;
        this.ready = ready;
        this.hasContent = hasContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // Any single mismatch, including generations that differ by one, makes the snapshots
        // unequal.
        if (!ya.j_2.a(this.sourceId, snapshot.sourceId) || !ya.j_2.a(this.originHash, snapshot.originHash) || !ya.j_2.a(this.secretRef, snapshot.secretRef) || this.sourceGeneration != snapshot.sourceGeneration || this.catalogGeneration != snapshot.catalogGeneration || !ya.j_2.a(this.contentFingerprint, snapshot.contentFingerprint) || this.contentRevision != snapshot.contentRevision || this.ready != snapshot.ready || this.hasContent != snapshot.hasContent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sourceId is hashed by calling hashCode on it directly, so a null sourceId would throw
        // here.
        int m = StringBuilderHelper.hashAdd(this.sourceId.hashCode() * 31, 31, this.originHash);
        String str = this.secretRef;
        int m2 = StringBuilderHelper.hashAddLong(StringBuilderHelper.hashAddLong((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.sourceGeneration), 31, this.catalogGeneration);
        String str2 = this.contentFingerprint;
        int m3 = StringBuilderHelper.hashAddBoolean(StringBuilderHelper.hashAddLong((m2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.contentRevision), 31, this.ready);
        // Boolean.hashCode adds 1231 for true and 1237 for false as the final term, with no
        // further multiplication.
        return Boolean.hashCode(this.hasContent) + m3;
    }

    @Override
    public final String toString() {
        // The text includes secretRef and contentFingerprint, and StringBuilder prints "null" for
        // absent ones.
        StringBuilder m = StringBuilderHelper.start("Snapshot(sourceId=", this.sourceId, ", originHash=", this.originHash, ", secretRef=");
        m.append(this.secretRef);
        m.append(", sourceGeneration=");
        m.append(this.sourceGeneration);
        ProgressIndicator.appendLabeledLong(m, ", catalogGeneration=", this.catalogGeneration, ", contentFingerprint=");
        return m.append(this.contentFingerprint).append(", contentRevision=").append(this.contentRevision).append(", ready=").append(this.ready)
                .append(", hasContent=").append(this.hasContent).append(")").toString();
    }
}
