/*
 * Holds the outcome of a catalog reset as immutable public fields: a success flag, how many
 * sources were preserved, a live-favorites snapshot count and a message. Equality, hashing and the
 * text form all cover the same four fields, so two results with equal fields behave the same as
 * map keys and in comparisons.
 */
package app.catalog.reset;

import q.StringBuilderHelper;

public final class CatalogResetResult {
    public final boolean ok;
    public final int sourcesPreserved;
    public final int liveFavoritesSnapCount;
    public final String message;

    public CatalogResetResult(int sourcesPreserved, int liveFavoritesSnapCount, String message, boolean ok) {
        this.ok = ok;
        this.sourcesPreserved = sourcesPreserved;
        this.liveFavoritesSnapCount = liveFavoritesSnapCount;
        this.message = message;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof CatalogResetResult o)) { return false; }
        return this.ok == o.ok
            && this.sourcesPreserved == o.sourcesPreserved
            && this.liveFavoritesSnapCount == o.liveFavoritesSnapCount
            && this.message.equals(o.message);
    }
    @Override
    public final int hashCode() {
        // Seeds the hash with ok's hash times 31, folds in both counts through the helper, and
        // adds the message's hash last.
        int result = Boolean.hashCode(this.ok) * 31;
        result = StringBuilderHelper.combineIntHash(this.sourcesPreserved, result, 31);
        result = StringBuilderHelper.combineIntHash(this.liveFavoritesSnapCount, result, 31);
        return this.message.hashCode() + result;
    }
    @Override
    public final String toString() {
        return "CatalogResetResult(ok=" + this.ok + ", sourcesPreserved=" + this.sourcesPreserved + ", liveFavoritesSnapCount=" + this.liveFavoritesSnapCount + ", message=" + this.message + ")";
    }
}
