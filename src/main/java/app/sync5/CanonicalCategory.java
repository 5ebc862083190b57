/*
 * Immutable value for one category of a source: the source and media kind it belongs to, the
 * provider's remote id, a display name with a NameStatus, and a sort position. Equality, hashing
 * and toString all cover the same six fields, so two categories that differ only in sortOrder are
 * distinct.
 */
package app.sync5;

public final class CanonicalCategory {
    public final String displayName;
    public final ContentKind mediaKind;
    public final NameStatus nameStatus;
    public final String providerRemoteId;
    public final String sourceId;
    public final int sortOrder;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanonicalCategory)) {
            return false;
        }
        CanonicalCategory category = (CanonicalCategory) other;
        // Two categories match only when all six fields agree: the three strings are compared
        // through ya.j_2.a and the two enums by identity.
        if (!ya.j_2.a(this.sourceId, category.sourceId) || this.mediaKind != category.mediaKind || !ya.j_2.a(this.providerRemoteId, category.providerRemoteId) || !ya.j_2.a(this.displayName, category.displayName) || this.nameStatus != category.nameStatus || this.sortOrder != category.sortOrder) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 in the order sourceId, mediaKind, providerRemoteId, displayName,
        // nameStatus, sortOrder. Only providerRemoteId has a null branch, where it contributes 0.
        return (((((((((this.sourceId.hashCode() * 31) + this.mediaKind.hashCode()) * 31) + (this.providerRemoteId == null ? 0 : this.providerRemoteId.hashCode())) * 31) + this.displayName.hashCode()) * 31) + this.nameStatus.hashCode()) * 31) + Integer.hashCode(this.sortOrder);
    }

    @Override
    public String toString() {
        return "CanonicalCategory(sourceId=" + this.sourceId + ", mediaKind=" + this.mediaKind + ", providerRemoteId=" + this.providerRemoteId + ", displayName=" + this.displayName + ", nameStatus=" + this.nameStatus + ", sortOrder=" + this.sortOrder + ")";
    }

    public CanonicalCategory(String sourceId, ContentKind mediaKind, String providerRemoteId, String displayName, NameStatus nameStatus, int sortOrder) {
        // providerRemoteId is the one reference parameter not passed to ya.j_2.e, which matches
        // its null branch in hashCode.
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("mediaKind", mediaKind);
        ya.j_2.e("displayName", displayName);
        ya.j_2.e("nameStatus", nameStatus);
        this.sourceId = sourceId;
        this.mediaKind = mediaKind;
        this.providerRemoteId = providerRemoteId;
        this.displayName = displayName;
        this.nameStatus = nameStatus;
        this.sortOrder = sortOrder;
    }
}
