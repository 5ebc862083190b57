/*
 * Successful catalog result naming the imported source, its ImportMetrics and three booleans about
 * how the import went. Equality, hashing and toString cover all five fields, and toString prints
 * the value as Success(...).
 */
package app.sync4;

import androidx.annotation.NonNull;

public final class ImportSuccess extends CatalogResult {
    @NonNull
    public final String sourceId;
    @NonNull
    public final ImportMetrics metrics;
    public final boolean unchangedFastPath;
    public final boolean recentlyUpdated;
    public final boolean fullyRefreshed;

    /**
     * @param sourceId source scope identifier for the imported provider
     * @param metrics stage-level timing and diff counts
     * @param flags bit mask of values left at their defaults
     */
    public ImportSuccess(
            @NonNull String sourceId,
            @NonNull ImportMetrics metrics,
            boolean unchangedFastPath,
            boolean fullyRefreshed,
            int flags
    ) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("metrics", metrics);
        this.sourceId = sourceId;
        this.metrics = metrics;
        // Set bits of flags force defaults whatever the arguments: 4 forces unchangedFastPath
        // false, 8 forces recentlyUpdated false, and 16 forces fullyRefreshed true. Bits 1 and 2
        // are not read.
        this.unchangedFastPath = (flags & 4) != 0 ? false : unchangedFastPath;
        // recentlyUpdated has no parameter, so it is true unless bit 8 is set. Example: flags 0
        // keeps both boolean arguments and sets recentlyUpdated true, while flags 24 gives
        // recentlyUpdated false and fullyRefreshed true whatever was passed.
        this.recentlyUpdated = (flags & 8) != 0 ? false : true;
        this.fullyRefreshed = (flags & 16) != 0 ? true : fullyRefreshed;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportSuccess)) return false;
        final ImportSuccess that = (ImportSuccess) other;
        if (!ya.j_2.a(this.sourceId, that.sourceId)) return false;
        if (!ya.j_2.a(this.metrics, that.metrics)) return false;
        if (this.unchangedFastPath != that.unchangedFastPath) return false;
        if (this.recentlyUpdated != that.recentlyUpdated) return false;
        if (this.fullyRefreshed != that.fullyRefreshed) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = java.util.Objects.hashCode(this.sourceId);
        // metrics is hashed through its own hashCode, so two successes with equal metrics records
        // hash alike.
        result = 31 * result + java.util.Objects.hashCode(this.metrics);
        result = 31 * result + java.lang.Boolean.hashCode(this.unchangedFastPath);
        result = 31 * result + java.lang.Boolean.hashCode(this.recentlyUpdated);
        result = 31 * result + java.lang.Boolean.hashCode(this.fullyRefreshed);
        return result;
    }

    @Override
    public String toString() {
        return "Success(sourceId=" + this.sourceId + ", metrics=" + this.metrics + ", unchangedFastPath=" + this.unchangedFastPath + ", recentlyUpdated=" + this.recentlyUpdated + ", fullyRefreshed=" + this.fullyRefreshed + ')';
    }
}
