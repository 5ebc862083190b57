/*
 * Holds one programme row of an electronic programme guide: its source and XMLTV channel, its
 * stable key, its start and end times in milliseconds, its texts and the generation it was loaded
 * in. The type is an immutable value, and equals, hashCode and toString each cover all eleven
 * fields. So two instances with the same row id but a different generation are unequal.
 */
package app.db;

import app.progress.ProgressIndicator;
import app.text.StringBuilderHelper;

public final class EpgProgramEntity {
    public final String category;
    public final long endMs;
    public final String episodeNum;
    public final long generation;
    public final long programRowId;
    public final String sourceId;
    public final long startMs;
    public final String stableProgramKey;
    public final String title;
    public final String xmltvChannelId;
    public final String description;

    /**
     * Arguments are stored unchecked; nothing here requires startMs to be no later than endMs, or
     * any text to be non-null.
     */
    public EpgProgramEntity(long programRowId, String sourceId, String xmltvChannelId, String stableProgramKey, long startMs, long endMs, String title, String description, String category, String episodeNum, long generation) {
        this.programRowId = programRowId;
        this.sourceId = sourceId;
        this.xmltvChannelId = xmltvChannelId;
        this.stableProgramKey = stableProgramKey;
        this.startMs = startMs;
        this.endMs = endMs;
        this.title = title;
        this.description = description;
        this.category = category;
        this.episodeNum = episodeNum;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgramEntity)) {
            return false;
        }
        EpgProgramEntity epgProgramEntity = (EpgProgramEntity) obj;
        // The row id is compared first and the string fields through ya.j_2.a. Generation is
        // checked separately after the rest, which gives the same result as one combined test.
        if (this.programRowId != epgProgramEntity.programRowId || !ya.j_2.a(this.sourceId, epgProgramEntity.sourceId) || !ya.j_2.a(this.xmltvChannelId, epgProgramEntity.xmltvChannelId) || !ya.j_2.a(this.stableProgramKey, epgProgramEntity.stableProgramKey) || this.startMs != epgProgramEntity.startMs || this.endMs != epgProgramEntity.endMs || !ya.j_2.a(this.title, epgProgramEntity.title) || !ya.j_2.a(this.description, epgProgramEntity.description) || !ya.j_2.a(this.category, epgProgramEntity.category) || !ya.j_2.a(this.episodeNum, epgProgramEntity.episodeNum)) {
            return false;
        }
        if (this.generation != epgProgramEntity.generation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with factor 31, starting from the row id times 31.
        // Title is the last field fed through the helpers; the three nullable texts follow inline
        // below.
        int hash = StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(Long.hashCode(this.programRowId) * 31, 31, this.sourceId), 31, this.xmltvChannelId), 31, this.stableProgramKey), 31, this.startMs), 31, this.endMs), 31, this.title);
        // description, category and episodeNum count as 0 when null. Generation is added last,
        // with no further multiply by 31.
        return Long.hashCode(this.generation) + ((((((hash + (this.description == null ? 0 : this.description.hashCode())) * 31) + (this.category == null ? 0 : this.category.hashCode())) * 31) + (this.episodeNum == null ? 0 : this.episodeNum.hashCode())) * 31);
    }

    public final String toString() {
        // Prints every field as name=value in constructor order, between EpgProgramEntity( and ).
        StringBuilder builder = new StringBuilder("EpgProgramEntity(programRowId=");
        builder.append(this.programRowId);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        StringBuilderHelper.appendAll(builder, ", xmltvChannelId=", this.xmltvChannelId, ", stableProgramKey=", this.stableProgramKey);
        ProgressIndicator.appendLabeledLong(builder, ", startMs=", this.startMs, ", endMs=");
        builder.append(this.endMs);
        builder.append(", title=");
        builder.append(this.title);
        StringBuilderHelper.appendAll(builder, ", description=", this.description, ", category=", this.category);
        builder.append(", episodeNum=");
        builder.append(this.episodeNum);
        builder.append(", generation=");
        return StringBuilderHelper.appendLongAndFinish(this.generation, ")", builder);
    }
}
