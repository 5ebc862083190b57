/*
 * Immutable value type for one series row: a long row id, text fields, an int sortOrder,
 * generation and firstSeenAt longs, an optional removedAt and a search title, with equality,
 * hashing and a field dump. The main constructor passes seven required Strings to j_2.e before it
 * assigns anything. The shorter constructor supplies defaults for the row id, backdrop and removal
 * time, and can also blank firstSeenAt and searchTitleNorm. copy rebuilds an entity with its row
 * id, category or sortOrder swapped under a bit mask. equals, hashCode and toString all visit the
 * fields in declaration order.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class SeriesEntity {
    /**
     * The shorter constructor always sets this to 0, and copy replaces it with rowId unless mask
     * bit 1 is set.
     */
    public final long seriesRowId;
    public final String sourceId;
    public final String stableId;
    public final String externalSourceId;
    public final String title;
    public final String normalizedTitle;
    /**
     * posterUrl, backdropUrl, description and category are never passed to j_2.e, and hashCode
     * counts each of them as 0 when null.
     */
    public final String posterUrl;
    public final String backdropUrl;
    public final String description;
    /**
     * copy replaces this with categoryName unless mask bit 512 is set.
     */
    public final String category;
    public final String contentFingerprint;
    public final int sortOrder;
    public final long generation;
    /**
     * The shorter constructor forces this to 0 when mask bit 8192 is set.
     */
    public final long firstSeenAt;
    /**
     * Boxed, so it can be null; the shorter constructor always leaves it null, and hashCode counts
     * null as 0.
     */
    public final Long removedAt;
    public final String searchTitleNorm;

    /**
     * The seven required Strings go to j_2.e with their names before any field is assigned; the
     * URLs, description, category, removedAt and the primitives skip that step.
     */
    public SeriesEntity(long seriesRowId, String sourceId, String stableId, String externalSourceId, String title, String normalizedTitle, String posterUrl, String backdropUrl, String description, String category, String contentFingerprint, int sortOrder, long generation, long firstSeenAt, Long removedAt, String searchTitleNorm) {
        j_2.e("sourceId", sourceId);
        j_2.e("stableId", stableId);
        j_2.e("externalSourceId", externalSourceId);
        j_2.e("title", title);
        j_2.e("normalizedTitle", normalizedTitle);
        j_2.e("contentFingerprint", contentFingerprint);
        j_2.e("searchTitleNorm", searchTitleNorm);
        this.seriesRowId = seriesRowId;
        this.sourceId = sourceId;
        this.stableId = stableId;
        this.externalSourceId = externalSourceId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = description;
        this.category = category;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
        this.generation = generation;
        this.firstSeenAt = firstSeenAt;
        this.removedAt = removedAt;
        this.searchTitleNorm = searchTitleNorm;
    }

    /**
     * Walks the fields in declaration order and returns false at the first difference, comparing
     * longs and sortOrder by != and references, including removedAt, through j_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesEntity)) {
            return false;
        }
        SeriesEntity seriesEntity = (SeriesEntity) obj;
        if (this.seriesRowId != seriesEntity.seriesRowId) {
            return false;
        }
        if (!j_2.a(this.sourceId, seriesEntity.sourceId)) {
            return false;
        }
        if (!j_2.a(this.stableId, seriesEntity.stableId)) {
            return false;
        }
        if (!j_2.a(this.externalSourceId, seriesEntity.externalSourceId)) {
            return false;
        }
        if (!j_2.a(this.title, seriesEntity.title)) {
            return false;
        }
        if (!j_2.a(this.normalizedTitle, seriesEntity.normalizedTitle)) {
            return false;
        }
        if (!j_2.a(this.posterUrl, seriesEntity.posterUrl)) {
            return false;
        }
        if (!j_2.a(this.backdropUrl, seriesEntity.backdropUrl)) {
            return false;
        }
        if (!j_2.a(this.description, seriesEntity.description)) {
            return false;
        }
        if (!j_2.a(this.category, seriesEntity.category)) {
            return false;
        }
        if (!j_2.a(this.contentFingerprint, seriesEntity.contentFingerprint)) {
            return false;
        }
        if (this.sortOrder != seriesEntity.sortOrder) {
            return false;
        }
        if (this.generation != seriesEntity.generation) {
            return false;
        }
        if (this.firstSeenAt != seriesEntity.firstSeenAt) {
            return false;
        }
        if (!j_2.a(this.removedAt, seriesEntity.removedAt)) {
            return false;
        }
        if (!j_2.a(this.searchTitleNorm, seriesEntity.searchTitleNorm)) {
            return false;
        }
        return true;
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument: 1 for seriesRowId
     * from rowId, 512 for category from categoryName, 2048 for sortOrder from order. Example: mask
     * 2049 (1 + 2048) keeps the row id and sort order and sets category to categoryName; mask 0
     * replaces all three.
     */
    public static SeriesEntity copy(SeriesEntity seriesEntity, long rowId, String categoryName, int order, int mask) {
        long newCategory = (mask & 1) != 0 ? seriesEntity.seriesRowId : rowId;
        // Go by the field each local reads, not by its name; every local goes back into the
        // constructor slot of the field it came from, so newCategory holds the row id and sourceId
        // holds the category.
        String catalogAuthority = seriesEntity.sourceId;
        String nativeCategoryId = seriesEntity.stableId;
        String externalId = seriesEntity.externalSourceId;
        String normalizedOld = seriesEntity.title;
        String normalizedNew = seriesEntity.normalizedTitle;
        String poster = seriesEntity.posterUrl;
        String backdrop = seriesEntity.backdropUrl;
        String descriptionText = seriesEntity.description;
        String sourceId = (mask & 512) != 0 ? seriesEntity.category : categoryName;
        String stableId = seriesEntity.contentFingerprint;
        int sort = (mask & 2048) != 0 ? seriesEntity.sortOrder : order;
        long cid = seriesEntity.generation;
        long cidNew = seriesEntity.firstSeenAt;
        Long nativeStreamId = seriesEntity.removedAt;
        String searchNameNorm = seriesEntity.searchTitleNorm;
        // These repeat the constructor's j_2.e calls on the values about to be passed in.
        j_2.e("sourceId", catalogAuthority);
        j_2.e("stableId", nativeCategoryId);
        j_2.e("externalSourceId", externalId);
        j_2.e("title", normalizedOld);
        j_2.e("normalizedTitle", normalizedNew);
        j_2.e("contentFingerprint", stableId);
        j_2.e("searchTitleNorm", searchNameNorm);
        return new SeriesEntity(newCategory, catalogAuthority, nativeCategoryId, externalId, normalizedOld, normalizedNew, poster, backdrop, descriptionText, sourceId, stableId, sort, cid, cidNew, nativeStreamId, searchNameNorm);
    }

    public final String getStableId() {
        return this.stableId;
    }

    /**
     * Starts from Long.hashCode(seriesRowId) * 31 and folds every field in declaration order with
     * multiplier 31. Required Strings go through hashString, nullable ones are folded inline with
     * null as 0, sortOrder goes through hashInt, and generation and firstSeenAt go through
     * hashLong. searchTitleNorm's hash is added last with no further multiply.
     */
    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(Long.hashCode(this.seriesRowId) * 31, 31, this.sourceId), 31, this.stableId), 31, this.externalSourceId), 31, this.title), 31, this.normalizedTitle);
        String posterUrl = this.posterUrl;
        int hashCode = (hash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int hashCode2 = (hashCode + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        int hash2 = StringBuilderHelper.hashString((hashCode3 + (category == null ? 0 : category.hashCode())) * 31, 31, this.contentFingerprint);
        // hashInt takes the value before the accumulator, while hashLong and hashString take the
        // accumulator first.
        int hash3 = StringBuilderHelper.hashLong(StringBuilderHelper.hashLong(StringBuilderHelper.hashInt(this.sortOrder, hash2, 31), 31, this.generation), 31, this.firstSeenAt);
        Long removedAt = this.removedAt;
        int hash4 = (hash3 + (removedAt != null ? removedAt.hashCode() : 0)) * 31;
        return this.searchTitleNorm.hashCode() + hash4;
    }

    /**
     * Prints SeriesEntity(seriesRowId=…, …) with every field in declaration order; a null
     * removedAt, URL, description or category prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeriesEntity(seriesRowId=");
        builder.append(this.seriesRowId);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        builder.append(", stableId=");
        builder.append(this.stableId);
        builder.append(", externalSourceId=");
        builder.append(this.externalSourceId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", normalizedTitle=");
        builder.append(this.normalizedTitle);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", backdropUrl=");
        builder.append(this.backdropUrl);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", contentFingerprint=");
        builder.append(this.contentFingerprint);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(", firstSeenAt=");
        builder.append(this.firstSeenAt);
        builder.append(", removedAt=");
        builder.append(this.removedAt);
        builder.append(", searchTitleNorm=");
        builder.append(this.searchTitleNorm);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Always sets seriesRowId to 0 and both backdropUrl and removedAt to null. Mask bit 8192
     * forces firstSeenAt to 0 and bit 32768 forces searchTitleNorm to "". Example: mask 40960
     * (8192 + 32768) discards both arguments, while mask 0 keeps them. The main constructor's
     * j_2.e calls still run afterwards.
     */
    public SeriesEntity(String sourceId, String stableId, String externalSourceId, String title, String normalizedTitle, String posterUrl, String description, String category, String contentFingerprint, int sortOrder, long generation, long firstSeenAt, String searchTitleNorm, int mask) {
        this(0L, sourceId, stableId, externalSourceId, title, normalizedTitle, posterUrl, null, description, category, contentFingerprint, sortOrder, generation, (mask & 8192) != 0 ? 0L : firstSeenAt, null, (mask & 32768) != 0 ? "" : searchTitleNorm);
    }
}
