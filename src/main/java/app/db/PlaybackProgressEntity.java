/*
 * Holds one immutable saved playback position for a media item in a source, together with a title,
 * subtitle and poster for display and an optional series stable id. The constructor passes
 * mediaStableId, sourceId, mediaKind and title through checkNotNullParameter before storing all
 * twelve fields; subtitle, posterUrl and seriesStableId are not checked. equals, hashCode and
 * toString each read all twelve fields, so two instances are equal only when every field matches,
 * progressId and updatedAt included.
 */
package app.db;

import runtime.Intrinsics;
import helpers.StringBuilderHelper;
import format.ProgressIndicator;

/**
 * Saved playback position of one media item, with a snapshot of its title,
 * subtitle and poster, and the containing series' stable id when known.
 */
public final class PlaybackProgressEntity {

    public final long progressId;

    public final String mediaStableId;
    public final String sourceId;
    /**
     * mediaKind is stored as free text with no limit on its values. completed is kept as given and
     * is never worked out from positionMs and durationMs.
     */
    public final String mediaKind;
    public final long positionMs;
    public final long durationMs;
    public final boolean completed;
    public final long updatedAt;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    public final String seriesStableId;

    public PlaybackProgressEntity(long progressId, String mediaStableId,
                                  String sourceId, String mediaKind, long positionMs,
                                  long durationMs, boolean completed, long updatedAt,
                                  String title, String subtitle, String posterUrl,
                                  String seriesStableId) {
        // The checks run before any field is assigned, and they cover exactly the strings that
        // hashCode does not handle as nullable.
        Intrinsics.checkNotNullParameter("mediaStableId", mediaStableId);
        Intrinsics.checkNotNullParameter("sourceId", sourceId); Intrinsics.checkNotNullParameter("mediaKind", mediaKind);
        Intrinsics.checkNotNullParameter("title", title);
        this.progressId = progressId; this.mediaStableId = mediaStableId;
        this.sourceId = sourceId; this.mediaKind = mediaKind; this.positionMs = positionMs;
        this.durationMs = durationMs; this.completed = completed; this.updatedAt = updatedAt;
        this.title = title; this.subtitle = subtitle; this.posterUrl = posterUrl;
        this.seriesStableId = seriesStableId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaybackProgressEntity)) return false;
        PlaybackProgressEntity other = (PlaybackProgressEntity) obj;
        // Primitive fields are compared with ==, and every object field goes through
        // Intrinsics.areEqual.
        return progressId == other.progressId
                && Intrinsics.areEqual(mediaStableId, other.mediaStableId)
                && Intrinsics.areEqual(sourceId, other.sourceId)
                && Intrinsics.areEqual(mediaKind, other.mediaKind)
                && positionMs == other.positionMs
                && durationMs == other.durationMs
                && completed == other.completed
                && updatedAt == other.updatedAt
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(subtitle, other.subtitle)
                && Intrinsics.areEqual(posterUrl, other.posterUrl)
                && Intrinsics.areEqual(seriesStableId, other.seriesStableId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The last three are added
        // inline and count as 0 when null, so an entity with no subtitle, poster or series id
        // still hashes.
        int result = Long.hashCode(progressId);
        result = StringBuilderHelper.hashString(result * 31, 31, mediaStableId);
        result = StringBuilderHelper.hashString(result, 31, sourceId);
        result = StringBuilderHelper.hashString(result, 31, mediaKind);
        result = StringBuilderHelper.hashLong(result, 31, positionMs);
        result = StringBuilderHelper.hashLong(result, 31, durationMs);
        int h = StringBuilderHelper.hashBoolean(result, 31, completed);
        h = StringBuilderHelper.hashLong(h, 31, updatedAt);
        h = StringBuilderHelper.hashString(h, 31, title);
        h = (h + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        h = (h + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        return h + (seriesStableId == null ? 0 : seriesStableId.hashCode());
    }

    @Override
    public String toString() {
        // Helper arguments are given in the order the text reads, so a label such as , title= is
        // written by one call and its value starts the next; keep that pairing when adding or
        // moving a field.
        StringBuilder sb = new StringBuilder("PlaybackProgressEntity(progressId=");
        sb.append(progressId)
          .append(", mediaStableId=").append(mediaStableId);
        StringBuilderHelper.appendTwoFields(sb, ", sourceId=", sourceId, ", mediaKind=", mediaKind);
        ProgressIndicator.appendLabeledLong(sb, ", positionMs=", positionMs, ", durationMs=");
        sb.append(durationMs).append(", completed=").append(completed);
        ProgressIndicator.appendLabeledLong(sb, ", updatedAt=", updatedAt, ", title=");
        StringBuilderHelper.appendTwoFields(sb, title, ", subtitle=", subtitle, ", posterUrl=");
        sb.append(posterUrl).append(", seriesStableId=").append(seriesStableId).append(")");
        return sb.toString();
    }
}
