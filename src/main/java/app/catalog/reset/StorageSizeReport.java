/*
 * Breaks app storage into byte totals: a cache total, catalog data and user data, plus the image,
 * M3U, other-temp and database parts behind them. StorageTaskContinuation's step 0 derives them so
 * that temporaryBytes is image plus M3U plus other temp, catalogBytes is databaseBytes minus
 * userBytes floored at zero, and userBytes is never below 256 KiB. Equality, hashing and the text
 * form cover all seven fields.
 */
package app.catalog.reset;

import app.util.MiscUtils;

import q.StringBuilderHelper;

import z4.ProgressIndicator;

public final class StorageSizeReport {
    /**
     * Example: image 1,000 plus M3U 200 plus other temp 300 gives 1,500.
     */
    public final long temporaryBytes;
    /**
     * Example: databaseBytes 1,000,000 with userBytes 262,144 gives 737,856; if userBytes exceeded
     * databaseBytes this would be 0 rather than negative.
     */
    public final long catalogBytes;
    public final long userBytes;
    public final long imageCacheBytes;
    public final long m3uCacheBytes;
    public final long otherTempBytes;
    public final long databaseBytes;

    public StorageSizeReport(long temporaryBytes, long catalogBytes, long userBytes, long imageCacheBytes, long m3uCacheBytes, long otherTempBytes, long databaseBytes) {
        this.temporaryBytes = temporaryBytes;
        this.catalogBytes = catalogBytes;
        this.userBytes = userBytes;
        this.imageCacheBytes = imageCacheBytes;
        this.m3uCacheBytes = m3uCacheBytes;
        this.otherTempBytes = otherTempBytes;
        this.databaseBytes = databaseBytes;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof StorageSizeReport o)) { return false; }
        return this.temporaryBytes == o.temporaryBytes
            && this.catalogBytes == o.catalogBytes
            && this.userBytes == o.userBytes
            && this.imageCacheBytes == o.imageCacheBytes
            && this.m3uCacheBytes == o.m3uCacheBytes
            && this.otherTempBytes == o.otherTempBytes
            && this.databaseBytes == o.databaseBytes;
    }
    @Override
    public final int hashCode() {
        // Folds the first six fields into a hash starting from temporaryBytes' hash times 31, then
        // adds databaseBytes' hash.
        int result = StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(Long.hashCode(this.temporaryBytes) * 31, 31, this.catalogBytes), 31, this.userBytes), 31, this.imageCacheBytes), 31, this.m3uCacheBytes), 31, this.otherTempBytes);
        return Long.hashCode(this.databaseBytes) + result;
    }
    @Override
    public final String toString() {
        StringBuilder builder = MiscUtils.startBuilder(this.temporaryBytes, "StorageSizeReport(temporaryBytes=", ", catalogBytes=");
        builder.append(this.catalogBytes);
        ProgressIndicator.appendLabeledValue(builder, ", userBytes=", this.userBytes, ", imageCacheBytes=");
        builder.append(this.imageCacheBytes);
        ProgressIndicator.appendLabeledValue(builder, ", m3uCacheBytes=", this.m3uCacheBytes, ", otherTempBytes=");
        return builder.append(this.otherTempBytes).append(", databaseBytes=").append(this.databaseBytes).append(")").toString();
    }

    /** The cache total (TempCacheCleanup's name for temporaryBytes). */
    public final long getTotalCacheBytes() {
        return temporaryBytes;
    }
}
