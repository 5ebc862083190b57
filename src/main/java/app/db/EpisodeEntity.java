/*
 * Holds one episode row of a series catalogue. It carries its source, season and series links,
 * numbering, texts, a reference to its stream secret, a content fingerprint, a sort order and the
 * import generation. It also records when the episode was first seen and an optional removal time.
 * It is an immutable value whose equals, hashCode and toString cover all eighteen fields. The
 * second constructor builds a row with id 0 and no removal time.
 */
package app.db;

import app.progress.ProgressIndicator;
import app.text.StringBuilderHelper;

public final class EpisodeEntity {
    public final String contentFingerprint;
    public final long episodeRowId;
    public final int episodeNumber;
    public final String externalSourceId;
    public final long firstSeenAt;
    public final long generation;
    public final String seriesStableId;
    public final String sourceId;
    public final String stableId;
    public final String streamSecretRef;
    public final String title;
    public final String description;
    public final Integer durationSec;
    public final String imageUrl;
    public final int sortOrder;
    public final long seasonRowId;
    public final int seasonNumber;
    /**
     * Null when no removal time is set; the second constructor always starts it as null.
     */
    public final Long removedAt;

    /**
     * Arguments are stored as given. durationSec and removedAt may be null, while the int and long
     * fields have no absent value.
     */
    public EpisodeEntity(long episodeRowId, String sourceId, long seasonRowId, String seriesStableId, int seasonNumber, int episodeNumber, String stableId, String externalSourceId, String title, String description, Integer durationSec, String imageUrl, String streamSecretRef, String contentFingerprint, int sortOrder, long generation, long firstSeenAt, Long removedAt) {
        this.episodeRowId = episodeRowId;
        this.sourceId = sourceId;
        this.seasonRowId = seasonRowId;
        this.seriesStableId = seriesStableId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.stableId = stableId;
        this.externalSourceId = externalSourceId;
        this.title = title;
        this.description = description;
        this.durationSec = durationSec;
        this.imageUrl = imageUrl;
        this.streamSecretRef = streamSecretRef;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
        this.generation = generation;
        this.firstSeenAt = firstSeenAt;
        this.removedAt = removedAt;
    }

    // Row id starts at 0 and removedAt at null; bit 0x10000 of defaultsMask also resets firstSeenAt to 0.
    public EpisodeEntity(String sourceId, long seasonRowId, String seriesStableId, int seasonNumber, int episodeNumber, String stableId, String externalSourceId, String title, String description, Integer durationSec, String imageUrl, String streamSecretRef, String contentFingerprint, int sortOrder, long generation, long firstSeenAt, int defaultsMask) {
        // Bit 0x10000 is bit 16, which is where firstSeenAt sits among the primary constructor's
        // parameters, and no other bit is read. For example, a mask of 0x18000 gives 0x10000 after
        // the and, so firstSeenAt becomes 0. A mask of 0x8000 gives 0, so the given firstSeenAt is
        // kept.
        this(0L, sourceId, seasonRowId, seriesStableId, seasonNumber, episodeNumber, stableId, externalSourceId, title, description, durationSec, imageUrl, streamSecretRef, contentFingerprint, sortOrder, generation, (defaultsMask & 0x10000) != 0 ? 0L : firstSeenAt, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeEntity)) {
            return false;
        }
        EpisodeEntity episodeEntity = (EpisodeEntity) obj;
        // The first block compares the ids, links, numbering and text fields. Any difference
        // returns false before the second block runs.
        if (this.episodeRowId != episodeEntity.episodeRowId || !ya.j_2.a(this.sourceId, episodeEntity.sourceId) || this.seasonRowId != episodeEntity.seasonRowId || !ya.j_2.a(this.seriesStableId, episodeEntity.seriesStableId) || this.seasonNumber != episodeEntity.seasonNumber || this.episodeNumber != episodeEntity.episodeNumber || !ya.j_2.a(this.stableId, episodeEntity.stableId) || !ya.j_2.a(this.externalSourceId, episodeEntity.externalSourceId) || !ya.j_2.a(this.title, episodeEntity.title) || !ya.j_2.a(this.description, episodeEntity.description) || !ya.j_2.a(this.durationSec, episodeEntity.durationSec) || !ya.j_2.a(this.imageUrl, episodeEntity.imageUrl) || !ya.j_2.a(this.streamSecretRef, episodeEntity.streamSecretRef) || !ya.j_2.a(this.contentFingerprint, episodeEntity.contentFingerprint)) {
            return false;
        }
        // sortOrder, generation, firstSeenAt and removedAt must also match, so the same episode
        // seen in two generations is unequal.
        if (this.sortOrder == episodeEntity.sortOrder && this.generation == episodeEntity.generation && this.firstSeenAt == episodeEntity.firstSeenAt && ya.j_2.a(this.removedAt, episodeEntity.removedAt)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the row id times 31 and folds sourceId, seasonRowId and seriesStableId
        // through the helpers, in constructor order.
        int hash = StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(Long.hashCode(this.episodeRowId) * 31, 31, this.sourceId), 31, this.seasonRowId), 31, this.seriesStableId);
        int hash2 = StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithInt(this.episodeNumber, StringBuilderHelper.hashWithInt(this.seasonNumber, hash, 31), 31), 31, this.stableId), 31, this.externalSourceId), 31, this.title);
        String description = this.description;
        // description, durationSec, imageUrl and removedAt are nullable and contribute 0 when
        // null; the other reference fields go through the helpers.
        int hash3 = (hash2 + (description == null ? 0 : description.hashCode())) * 31;
        Integer durationSec = this.durationSec;
        int hash4 = (hash3 + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hash5 = StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString((hash4 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, this.streamSecretRef), 31, this.contentFingerprint);
        int hash6 = StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithInt(this.sortOrder, hash5, 31), 31, this.generation), 31, this.firstSeenAt);
        Long removedAt = this.removedAt;
        // removedAt is added last with no trailing multiply, matching the order in which equals
        // checks the fields.
        return hash6 + (removedAt != null ? removedAt.hashCode() : 0);
    }

    public final String toString() {
        // Prints every field as name=value in constructor order. The appendAll calls interleave
        // labels and values, so their argument order decides which label comes before which value.
        StringBuilder builder = new StringBuilder("EpisodeEntity(episodeRowId=");
        builder.append(this.episodeRowId);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        ProgressIndicator.appendLabeledLong(builder, ", seasonRowId=", this.seasonRowId, ", seriesStableId=");
        builder.append(this.seriesStableId);
        builder.append(", seasonNumber=");
        builder.append(this.seasonNumber);
        builder.append(", episodeNumber=");
        builder.append(this.episodeNumber);
        builder.append(", stableId=");
        builder.append(this.stableId);
        builder.append(", externalSourceId=");
        // Here appendAll starts with the value, externalSourceId, because its label was appended
        // on the line before.
        StringBuilderHelper.appendAll(builder, this.externalSourceId, ", title=", this.title, ", description=");
        builder.append(this.description);
        builder.append(", durationSec=");
        builder.append(this.durationSec);
        builder.append(", imageUrl=");
        StringBuilderHelper.appendAll(builder, this.imageUrl, ", streamSecretRef=", this.streamSecretRef, ", contentFingerprint=");
        builder.append(this.contentFingerprint);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", generation=");
        builder.append(this.generation);
        // appendLabeledLong puts firstSeenAt between its label and the removedAt label. A null
        // removedAt is printed as null by StringBuilder.
        ProgressIndicator.appendLabeledLong(builder, ", firstSeenAt=", this.firstSeenAt, ", removedAt=");
        builder.append(this.removedAt);
        builder.append(")");
        return builder.toString();
    }
}
