/*
 * Immutable value type for one cached metadata record of a media item, keyed by sourceId,
 * mediaKind and providerContentId, with optional descriptive fields and a fetchedAt long. Only the
 * three key Strings go through j_2.e; every other reference field may be null, and hashCode counts
 * null as 0. equals, hashCode and toString visit the fields in declaration order. Because
 * fetchedAt takes part in all three, two records with identical content but different fetch times
 * are not equal.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class VodMetadataCacheEntity {
    public final String sourceId;
    public final String mediaKind;
    public final String providerContentId;
    public final String mediaStableId;
    public final String title;
    public final String description;
    public final String posterUrl;
    public final String backdropUrl;
    public final String genre;
    /**
     * year, durationSec, ratingOutOf10 and seasonCount are boxed, so they can be null rather than
     * 0; equals compares them through j_2.a and hashCode uses their boxed hashCode.
     */
    public final Integer year;
    public final Integer durationSec;
    public final Float ratingOutOf10;
    public final String trailerUrl;
    public final Integer seasonCount;
    public final String castNames;
    public final String director;
    public final String country;
    public final long fetchedAt;

    /**
     * sourceId, mediaKind and providerContentId are passed to j_2.e with their names before any
     * assignment; every other argument is stored as given.
     */
    public VodMetadataCacheEntity(String sourceId, String mediaKind, String providerContentId, String mediaStableId, String title, String description, String posterUrl, String backdropUrl, String genre, Integer year, Integer durationSec, Float ratingOutOf10, String trailerUrl, Integer seasonCount, String castNames, String director, String country, long fetchedAt) {
        j_2.e("sourceId", sourceId);
        j_2.e("mediaKind", mediaKind);
        j_2.e("providerContentId", providerContentId);
        this.sourceId = sourceId;
        this.mediaKind = mediaKind;
        this.providerContentId = providerContentId;
        this.mediaStableId = mediaStableId;
        this.title = title;
        this.description = description;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.year = year;
        this.durationSec = durationSec;
        this.ratingOutOf10 = ratingOutOf10;
        this.trailerUrl = trailerUrl;
        this.seasonCount = seasonCount;
        this.castNames = castNames;
        this.director = director;
        this.country = country;
        this.fetchedAt = fetchedAt;
    }

    /**
     * There is no numeric id here, so comparison starts at the three key Strings and ends with
     * fetchedAt. All references are compared through j_2.a, returning false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodMetadataCacheEntity)) {
            return false;
        }
        VodMetadataCacheEntity vodMetadataCacheEntity = (VodMetadataCacheEntity) obj;
        if (!j_2.a(this.sourceId, vodMetadataCacheEntity.sourceId)) {
            return false;
        }
        if (!j_2.a(this.mediaKind, vodMetadataCacheEntity.mediaKind)) {
            return false;
        }
        if (!j_2.a(this.providerContentId, vodMetadataCacheEntity.providerContentId)) {
            return false;
        }
        if (!j_2.a(this.mediaStableId, vodMetadataCacheEntity.mediaStableId)) {
            return false;
        }
        if (!j_2.a(this.title, vodMetadataCacheEntity.title)) {
            return false;
        }
        if (!j_2.a(this.description, vodMetadataCacheEntity.description)) {
            return false;
        }
        if (!j_2.a(this.posterUrl, vodMetadataCacheEntity.posterUrl)) {
            return false;
        }
        if (!j_2.a(this.backdropUrl, vodMetadataCacheEntity.backdropUrl)) {
            return false;
        }
        if (!j_2.a(this.genre, vodMetadataCacheEntity.genre)) {
            return false;
        }
        if (!j_2.a(this.year, vodMetadataCacheEntity.year)) {
            return false;
        }
        if (!j_2.a(this.durationSec, vodMetadataCacheEntity.durationSec)) {
            return false;
        }
        if (!j_2.a(this.ratingOutOf10, vodMetadataCacheEntity.ratingOutOf10)) {
            return false;
        }
        if (!j_2.a(this.trailerUrl, vodMetadataCacheEntity.trailerUrl)) {
            return false;
        }
        if (!j_2.a(this.seasonCount, vodMetadataCacheEntity.seasonCount)) {
            return false;
        }
        if (!j_2.a(this.castNames, vodMetadataCacheEntity.castNames)) {
            return false;
        }
        if (!j_2.a(this.director, vodMetadataCacheEntity.director)) {
            return false;
        }
        if (!j_2.a(this.country, vodMetadataCacheEntity.country)) {
            return false;
        }
        return this.fetchedAt == vodMetadataCacheEntity.fetchedAt;
    }

    /**
     * Each nullable field is folded as acc * 31 + (field == null ? 0 : field.hashCode()). Example:
     * from acc 1, a null title gives 31, and title "A" (hash 65) gives 96.
     */
    @Override
    public final int hashCode() {
        // Starts from sourceId's hash times 31, then folds mediaKind and providerContentId through
        // StringBuilderHelper before the nullable fields.
        int hashCode = this.sourceId.hashCode() * 31;
        String mediaStableId = this.mediaStableId;
        // mediaStableId is added to the helper result without a multiply first; the multiply by 31
        // for this step happens at the title line.
        int acc = StringBuilderHelper.hashString(StringBuilderHelper.hashString(hashCode, 31, this.mediaKind), 31, this.providerContentId) + (mediaStableId != null ? mediaStableId.hashCode() : 0);
        String title = this.title;
        int hashCode2 = (acc * 31) + (title != null ? title.hashCode() : 0);
        String description = this.description;
        int hashCode3 = (hashCode2 * 31) + (description != null ? description.hashCode() : 0);
        String posterUrl = this.posterUrl;
        int hashCode4 = (hashCode3 * 31) + (posterUrl != null ? posterUrl.hashCode() : 0);
        String backdropUrl = this.backdropUrl;
        int hashCode5 = (hashCode4 * 31) + (backdropUrl != null ? backdropUrl.hashCode() : 0);
        String genre = this.genre;
        int hashCode6 = (hashCode5 * 31) + (genre != null ? genre.hashCode() : 0);
        Integer year = this.year;
        int hashCode7 = (hashCode6 * 31) + (year != null ? year.hashCode() : 0);
        Integer durationSec = this.durationSec;
        int hashCode8 = (hashCode7 * 31) + (durationSec != null ? durationSec.hashCode() : 0);
        Float rating = this.ratingOutOf10;
        int hashCode9 = (hashCode8 * 31) + (rating != null ? rating.hashCode() : 0);
        String trailerUrl = this.trailerUrl;
        int hashCode10 = (hashCode9 * 31) + (trailerUrl != null ? trailerUrl.hashCode() : 0);
        Integer seasonCount = this.seasonCount;
        int hashCode11 = (hashCode10 * 31) + (seasonCount != null ? seasonCount.hashCode() : 0);
        String castNames = this.castNames;
        int hashCode12 = (hashCode11 * 31) + (castNames != null ? castNames.hashCode() : 0);
        String director = this.director;
        int hashCode13 = (hashCode12 * 31) + (director != null ? director.hashCode() : 0);
        String country = this.country;
        // fetchedAt's Long.hashCode is added last, after country, with no further multiply.
        return Long.hashCode(this.fetchedAt) + ((hashCode13 * 31) + (country != null ? country.hashCode() : 0));
    }

    /**
     * Prints VodMetadataCacheEntity(sourceId=…, …, fetchedAt=…) in declaration order; absent
     * optional values print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VodMetadataCacheEntity(sourceId=");
        builder.append(this.sourceId);
        builder.append(", mediaKind=");
        builder.append(this.mediaKind);
        builder.append(", providerContentId=");
        builder.append(this.providerContentId);
        builder.append(", mediaStableId=");
        builder.append(this.mediaStableId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", backdropUrl=");
        builder.append(this.backdropUrl);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", durationSec=");
        builder.append(this.durationSec);
        builder.append(", ratingOutOf10=");
        builder.append(this.ratingOutOf10);
        builder.append(", trailerUrl=");
        builder.append(this.trailerUrl);
        builder.append(", seasonCount=");
        builder.append(this.seasonCount);
        builder.append(", castNames=");
        builder.append(this.castNames);
        builder.append(", director=");
        builder.append(this.director);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", fetchedAt=");
        builder.append(this.fetchedAt);
        builder.append(")");
        return builder.toString();
    }
}
