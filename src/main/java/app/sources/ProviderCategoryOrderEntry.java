/*
 * Records one provider category: the stream type it belongs to, an optional provider id, a display
 * name and its position in the provider's own ordering. Instances are immutable values, and equals
 * and hashCode cover all four fields.
 */
package app.sources;

import strings.StringBuilderHelper;

public final class ProviderCategoryOrderEntry {
    public final String displayName;
    public final StreamType domain;
    /**
     * Position in the provider's native order, stored as passed; the constructor sets no range or
     * uniqueness rule on it.
     */
    public final int nativeOrder;
    /**
     * May be null. The constructor does not check it, and equals and hashCode treat null as a
     * value of its own.
     */
    public final String providerCategoryId;

    public ProviderCategoryOrderEntry(StreamType domain, String providerCategoryId, String displayName, int nativeOrder) {
        ya.j_2.e("domain", domain);
        ya.j_2.e("displayName", displayName);
        this.domain = domain;
        this.providerCategoryId = providerCategoryId;
        this.displayName = displayName;
        this.nativeOrder = nativeOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderCategoryOrderEntry)) {
            return false;
        }
        ProviderCategoryOrderEntry providerCategoryOrderEntry = (ProviderCategoryOrderEntry) other;
        if (this.domain != providerCategoryOrderEntry.domain) {
            return false;
        }
        if (!ya.j_2.a(this.providerCategoryId, providerCategoryOrderEntry.providerCategoryId)) {
            return false;
        }
        if (!ya.j_2.a(this.displayName, providerCategoryOrderEntry.displayName)) {
            return false;
        }
        return this.nativeOrder == providerCategoryOrderEntry.nativeOrder;
    }

    @Override
    public final int hashCode() {
        // Folds domain, providerCategoryId (0 when null), displayName and nativeOrder into one
        // hash, the same fields equals compares.
        int hash = this.domain.hashCode() * 31;
        String str = this.providerCategoryId;
        return Integer.hashCode(this.nativeOrder) + StringBuilderHelper.mixHash((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.displayName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderCategoryOrderEntry(domain=");
        sb.append(this.domain);
        sb.append(", providerCategoryId=");
        sb.append(this.providerCategoryId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", nativeOrder=");
        sb.append(this.nativeOrder);
        sb.append(")");
        return sb.toString();
    }
}
