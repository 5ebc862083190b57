/*
 * Bundles a list of category order entries with separate counts for live, movie and series
 * categories. The order authority is fixed at PROVIDER_NATIVE and is not stored. It therefore
 * appears in toString and hashCode but plays no part in equals.
 */
package app.sources;

import java.util.ArrayList;

import strings.StringBuilderHelper;

// The authority of a manifest is always CategoryOrder.PROVIDER_NATIVE.
public final class ProviderCategoryOrderManifest {
    /**
     * The raw list is stored by reference as passed. Changes made through another reference to it
     * change this manifest's equals and hashCode.
     */
    public final ArrayList entries;
    public final int liveCount;
    public final int movieCount;
    public final int seriesCount;

    public ProviderCategoryOrderManifest(ArrayList entries, int liveCount, int movieCount, int seriesCount) {
        this.entries = entries;
        this.liveCount = liveCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderCategoryOrderManifest)) {
            return false;
        }
        ProviderCategoryOrderManifest providerCategoryOrderManifest = (ProviderCategoryOrderManifest) other;
        return this.entries.equals(providerCategoryOrderManifest.entries) && this.liveCount == providerCategoryOrderManifest.liveCount && this.movieCount == providerCategoryOrderManifest.movieCount && this.seriesCount == providerCategoryOrderManifest.seriesCount;
    }

    @Override
    public final int hashCode() {
        // The enum constant's hashCode is Object's identity hash, so manifest hashes can differ
        // between JVM runs even when the contents are equal.
        int hash = (this.entries.hashCode() + (CategoryOrder.PROVIDER_NATIVE.hashCode() * 31)) * 31;
        return Integer.hashCode(this.seriesCount) + StringBuilderHelper.mixHash(this.movieCount, StringBuilderHelper.mixHash(this.liveCount, hash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderCategoryOrderManifest(authority=");
        sb.append(CategoryOrder.PROVIDER_NATIVE);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", liveCount=");
        StringBuilderHelper.appendTwoIntFields(sb, this.liveCount, ", movieCount=", this.movieCount, ", seriesCount=");
        return StringBuilderHelper.finishWithInt(sb, this.seriesCount, ")");
    }
}
