/*
 * Holds one movie row as an immutable value with field-by-field equality, hashing and a readable
 * string form. Two helpers build variants. A static copy replaces category, secret reference and
 * sort order unless mask bits say to keep the old values. A second constructor can zero the row id
 * and first-seen time, and it sets removedAt to null and searchTitleNorm to an empty string.
 */
package app.db;

import java.util.Objects;

public final class MovieEntity {
    public final long movieRowId;

    public final String sourceId;

    public final String stableId;

    public final String externalSourceId;

    public final String title;

    public final String normalizedTitle;

    public final String posterUrl;

    public final String backdropUrl;

    public final String description;

    /**
     * Boxed, so it can be null; equals and hashCode handle null here, as they do for durationSec
     * and removedAt.
     */
    public final Integer year;

    public final Integer durationSec;

    public final String category;

    public final String streamSecretRef;

    public final String contentFingerprint;
    public final int sortOrder;
    public final long generation;
    public final long firstSeenAt;

    public final Long removedAt;

    public final String searchTitleNorm;

    /**
     * Stores each argument as given, without checks; copyWith and the mask constructor both build
     * their objects through this constructor.
     */
    public MovieEntity(
        final long movieRowId,
        final String sourceId,
        final String stableId,
        final String externalSourceId,
        final String title,
        final String normalizedTitle,
        final String posterUrl,
        final String backdropUrl,
        final String description,
        final Integer year,
        final Integer durationSec,
        final String category,
        final String streamSecretRef,
        final String contentFingerprint,
        final int sortOrder,
        final long generation,
        final long firstSeenAt,
        final Long removedAt,
        final String searchTitleNorm
    ) {
        this.movieRowId = movieRowId;
        this.sourceId = sourceId;
        this.stableId = stableId;
        this.externalSourceId = externalSourceId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = description;
        this.year = year;
        this.durationSec = durationSec;
        this.category = category;
        this.streamSecretRef = streamSecretRef;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
        this.generation = generation;
        this.firstSeenAt = firstSeenAt;
        this.removedAt = removedAt;
        this.searchTitleNorm = searchTitleNorm;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getStableId() {
        return stableId;
    }

    // Copies the entity; category (0x800), streamSecretRef (0x1000) and sortOrder (0x4000) keep the
    // entity's value when their bit is set in defaultsMask, otherwise the given value is used.
    public static MovieEntity copyWith(
        final MovieEntity entity,
        final String category,
        final String streamSecretRef,
        final int sortOrder,
        final int defaultsMask
    ) {
        // Example: defaultsMask 0x4800 sets bits 0x800 and 0x4000, so category and sortOrder come
        // from entity while streamSecretRef takes the argument; a mask of 0 takes all three
        // arguments. Other bits have no effect here.
        String newCategory = (defaultsMask & 0x800) != 0 ? entity.category : category;
        String newStreamSecretRef = (defaultsMask & 0x1000) != 0 ? entity.streamSecretRef : streamSecretRef;
        int newSortOrder = (defaultsMask & 0x4000) != 0 ? entity.sortOrder : sortOrder;
        // Every field other than the three above, including movieRowId and generation, is copied
        // from entity unchanged.
        return new MovieEntity(
                entity.movieRowId,
                entity.sourceId,
                entity.stableId,
                entity.externalSourceId,
                entity.title,
                entity.normalizedTitle,
                entity.posterUrl,
                entity.backdropUrl,
                entity.description,
                entity.year,
                entity.durationSec,
                newCategory,
                newStreamSecretRef,
                entity.contentFingerprint,
                newSortOrder,
                entity.generation,
                entity.firstSeenAt,
                entity.removedAt,
                entity.searchTitleNorm
        );
    }

    // Bit 0x1 of defaultsMask zeroes movieRowId, bit 0x10000 zeroes firstSeenAt.
    public MovieEntity(
        final long movieRowId,
        final String sourceId,
        final String stableId,
        final String externalSourceId,
        final String title,
        final String normalizedTitle,
        final String posterUrl,
        final String backdropUrl,
        final String description,
        final Integer year,
        final Integer durationSec,
        final String category,
        final String streamSecretRef,
        final String contentFingerprint,
        final int sortOrder,
        final long generation,
        final long firstSeenAt, int defaultsMask
    ) {
        // With defaultsMask 0x10001 both movieRowId and firstSeenAt become 0; with 0 both keep the
        // given values, and other bits are ignored. Objects built this way always have removedAt
        // null and searchTitleNorm as the empty string.
        this(
                (defaultsMask & 1) != 0 ? 0L : movieRowId,
                sourceId,
                stableId,
                externalSourceId,
                title,
                normalizedTitle,
                posterUrl,
                backdropUrl,
                description,
                year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation,
                (defaultsMask & 0x10000) != 0 ? 0L : firstSeenAt,
                null,
                ""
        );
    }

    @Override
    public String toString() {
        return "MovieEntity(movieRowId=" + movieRowId + ", sourceId=" + sourceId + ", stableId=" + stableId + ", externalSourceId=" + externalSourceId + ", title=" + title + ", normalizedTitle=" + normalizedTitle + ", posterUrl=" + posterUrl + ", backdropUrl=" + backdropUrl + ", description=" + description + ", year=" + year + ", durationSec=" + durationSec + ", category=" + category + ", streamSecretRef=" + streamSecretRef + ", contentFingerprint=" + contentFingerprint + ", sortOrder=" + sortOrder + ", generation=" + generation + ", firstSeenAt=" + firstSeenAt + ", removedAt=" + removedAt + ", searchTitleNorm=" + searchTitleNorm + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. sourceId, stableId,
        // externalSourceId, title, normalizedTitle, streamSecretRef, contentFingerprint and
        // searchTitleNorm are hashed directly, so they must be non-null for this call; the other
        // reference fields hash to 0 when null.
        int result = Long.hashCode(movieRowId);
        result = 31*result + sourceId.hashCode();
        result = 31*result + stableId.hashCode();
        result = 31*result + externalSourceId.hashCode();
        result = 31*result + title.hashCode();
        result = 31*result + normalizedTitle.hashCode();
        result = 31*result + (posterUrl != null ? posterUrl.hashCode() : 0);
        result = 31*result + (backdropUrl != null ? backdropUrl.hashCode() : 0);
        result = 31*result + (description != null ? description.hashCode() : 0);
        result = 31*result + (year != null ? year.hashCode() : 0);
        result = 31*result + (durationSec != null ? durationSec.hashCode() : 0);
        result = 31*result + (category != null ? category.hashCode() : 0);
        result = 31*result + streamSecretRef.hashCode();
        result = 31*result + contentFingerprint.hashCode();
        result = 31*result + sortOrder;
        result = 31*result + Long.hashCode(generation);
        result = 31*result + Long.hashCode(firstSeenAt);
        result = 31*result + (removedAt != null ? removedAt.hashCode() : 0);
        result = 31*result + searchTitleNorm.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MovieEntity)) return false;
        MovieEntity other = (MovieEntity) object;

        // Compares the same fields that hashCode uses, primitives with == and references with
        // Objects.equals, so two equal objects get equal hashes; two nulls in the same field count
        // as a match.
        if (movieRowId != other.movieRowId) return false;
        if (!Objects.equals(sourceId, other.sourceId)) return false;
        if (!Objects.equals(stableId, other.stableId)) return false;
        if (!Objects.equals(externalSourceId, other.externalSourceId)) return false;
        if (!Objects.equals(title, other.title)) return false;
        if (!Objects.equals(normalizedTitle, other.normalizedTitle)) return false;
        if (!Objects.equals(posterUrl, other.posterUrl)) return false;
        if (!Objects.equals(backdropUrl, other.backdropUrl)) return false;
        if (!Objects.equals(description, other.description)) return false;
        if (!Objects.equals(year, other.year)) return false;
        if (!Objects.equals(durationSec, other.durationSec)) return false;
        if (!Objects.equals(category, other.category)) return false;
        if (!Objects.equals(streamSecretRef, other.streamSecretRef)) return false;
        if (!Objects.equals(contentFingerprint, other.contentFingerprint)) return false;
        if (sortOrder != other.sortOrder) return false;
        if (generation != other.generation) return false;
        if (firstSeenAt != other.firstSeenAt) return false;
        if (!Objects.equals(removedAt, other.removedAt)) return false;
        if (!Objects.equals(searchTitleNorm, other.searchTitleNorm)) return false;

        return true;
    }
}
