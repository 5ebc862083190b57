/*
 * Holds one VOD category membership row as an immutable value, with equality and hashing over all
 * of its fields. catalogAuthority is fixed to NATIVE for every instance. toString and hashCode
 * also include a constant occurrence value of 0.
 */
package app.db;

import java.util.Objects;

public final class VodCategoryMembershipEntity {
    public final String sourceId;

    public final String membershipKey;

    public final String mediaKind;

    public final String stableId;

    public final String externalSourceId;

    public final String nativeCategoryId;

    public final String groupTitle;
    public final int providerItemOrder;

    public VodCategoryMembershipEntity(
            final String sourceId,
            final String membershipKey,
            final String mediaKind,
            final String stableId,
            final String externalSourceId,
            final String nativeCategoryId,
            final String groupTitle,
            final int providerItemOrder
    ) {
        this.sourceId = sourceId;
        this.membershipKey = membershipKey;
        this.mediaKind = mediaKind;
        this.stableId = stableId;
        this.externalSourceId = externalSourceId;
        this.nativeCategoryId = nativeCategoryId;
        this.groupTitle = groupTitle;
        this.providerItemOrder = providerItemOrder;
    }

    @Override
    public String toString() {
        return "VodCategoryMembershipEntity(" +
                "sourceId=" + sourceId + ", " +
                "membershipKey=" + membershipKey + ", " +
                "mediaKind=" + mediaKind + ", " +
                "stableId=" + stableId + ", " +
                "externalSourceId=" + externalSourceId + ", " +
                "nativeCategoryId=" + nativeCategoryId + ", " +
                "groupTitle=" + groupTitle + ", " +
                "providerItemOrder=" + providerItemOrder + ", " +
                "occurrence=0, " +
                "catalogAuthority=" + catalogAuthority + ")";
    }

    /**
     * The field initializer runs before the constructor body, so every instance carries NATIVE,
     * including when toString reads it.
     */
    public final String catalogAuthority = "NATIVE";

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof VodCategoryMembershipEntity) {
            VodCategoryMembershipEntity entity = (VodCategoryMembershipEntity) object;

            // sourceId, membershipKey and externalSourceId are compared with Objects.equals and
            // may be null on both sides; the other strings are compared by calling equals on this
            // instance's value.
            boolean state = Objects.equals(sourceId, entity.sourceId) &&
            Objects.equals(membershipKey, entity.membershipKey) &&
            mediaKind.equals(entity.mediaKind) &&
            stableId.equals(entity.stableId) &&
            Objects.equals(externalSourceId, entity.externalSourceId) &&
            nativeCategoryId.equals(entity.nativeCategoryId) &&
            groupTitle.equals(entity.groupTitle) &&
            providerItemOrder == entity.providerItemOrder &&
            catalogAuthority.equals(entity.catalogAuthority);

            if (state) return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // sourceId, membershipKey and externalSourceId may be null, as equals accepts; the other
        // string fields must be non-null here.
        int result = Objects.hashCode(sourceId);
        result = result * 31 + Objects.hashCode(membershipKey);
        result = result * 31 + mediaKind.hashCode();
        result = result * 31 + stableId.hashCode();
        result = result * 31 + Objects.hashCode(externalSourceId);
        result = result * 31 + nativeCategoryId.hashCode();
        result = result * 31 + groupTitle.hashCode();
        result = result * 31 + providerItemOrder;
        // Mixes in a constant 0 at the position toString prints as occurrence, so the hash follows
        // the same field order as toString.
        result = result * 31 + 0;
        result = result * 31 + catalogAuthority.hashCode();
        return result;
    }
}
