/*
 * Pairs an optional category-order manifest with the number of rows a sync updated, compared by
 * value.
 */
package app.sync4;

import app.sources.ProviderCategoryOrderManifest;
import java.util.Objects;

/** Result of one sync pass. */
public final class SyncResult {
    /** May be null. */
    public final ProviderCategoryOrderManifest manifest;
    public final int rowsUpdated;

    public SyncResult(final ProviderCategoryOrderManifest manifest, final int rowsUpdated) {
        this.manifest = manifest;
        this.rowsUpdated = rowsUpdated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncResult)) {
            return false;
        }
        final SyncResult other = (SyncResult) o;
        // Objects.equals lets two results with null manifests compare equal.
        return Objects.equals(manifest, other.manifest) && rowsUpdated == other.rowsUpdated;
    }

    @Override
    public final int hashCode() {
        // A null manifest counts as 0, so a null manifest with rowsUpdated 5 hashes to 5; a
        // non-null manifest contributes its hash times 31.
        final int result = (manifest == null ? 0 : manifest.hashCode()) * 31;
        return result + Integer.hashCode(rowsUpdated);
    }

    @Override
    public final String toString() {
        return "SyncResult(manifest=" + manifest + ", rowsUpdated=" + rowsUpdated + ")";
    }
}
