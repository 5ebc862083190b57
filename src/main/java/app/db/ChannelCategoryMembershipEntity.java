/*
 * Holds one row that ties a channel (by source, membership key and internal id) to a native stream
 * id and a native category id, with a group title and two ordering ints. Instances are immutable.
 * equals and hashCode cover all nine fields, and toString prints them in declaration order. The
 * catalogAuthority field is not supplied by callers; the constructor sets it to a fixed value.
 */
package app.db;

import ya.Intrinsics;
import text.StringBuilderHelper;

public final class ChannelCategoryMembershipEntity {

    public final String sourceId;

    public final String membershipKey;

    public final long channelInternalId;

    public final String nativeStreamId;

    public final String nativeCategoryId;

    public final String groupTitle;
    /**
     * Both ints take part in equals and hashCode. Two rows for the same channel and category that
     * differ only in order or occurrence are therefore distinct.
     */
    public final int providerItemOrder;
    public final int occurrence;

    /**
     * Every instance holds the constant "NATIVE", so this field never makes two instances unequal.
     */
    public final String catalogAuthority;

    /**
     * groupTitle is the only String parameter left out of the Intrinsics.e calls. The three
     * numbers are stored as given, with no range check.
     */
    public ChannelCategoryMembershipEntity(String sourceId, String membershipKey, long channelInternalId, String nativeStreamId, String nativeCategoryId, String groupTitle, int providerItemOrder, int occurrence) {
        Intrinsics.e("sourceId", sourceId);
        Intrinsics.e("membershipKey", membershipKey);
        Intrinsics.e("nativeStreamId", nativeStreamId);
        Intrinsics.e("nativeCategoryId", nativeCategoryId);
        this.sourceId = sourceId;
        this.membershipKey = membershipKey;
        this.channelInternalId = channelInternalId;
        this.nativeStreamId = nativeStreamId;
        this.nativeCategoryId = nativeCategoryId;
        this.groupTitle = groupTitle;
        this.providerItemOrder = providerItemOrder;
        this.occurrence = occurrence;
        // Assigned after the parameters and not taken from any of them, so it is the same literal
        // whatever the caller passes.
        this.catalogAuthority = "NATIVE";
    }

    /**
     * The same reference returns true at once, and a non-matching type returns false. Otherwise
     * the fields are compared in declaration order: longs and ints with != and the rest with
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChannelCategoryMembershipEntity)) {
                return false;
            }
            ChannelCategoryMembershipEntity channelCategoryMembershipEntity = (ChannelCategoryMembershipEntity) obj;
            if (!Intrinsics.areEqual(this.sourceId, channelCategoryMembershipEntity.sourceId) || !Intrinsics.areEqual(this.membershipKey, channelCategoryMembershipEntity.membershipKey) || this.channelInternalId != channelCategoryMembershipEntity.channelInternalId || !Intrinsics.areEqual(this.nativeStreamId, channelCategoryMembershipEntity.nativeStreamId) || !Intrinsics.areEqual(this.nativeCategoryId, channelCategoryMembershipEntity.nativeCategoryId) || !Intrinsics.areEqual(this.groupTitle, channelCategoryMembershipEntity.groupTitle) || this.providerItemOrder != channelCategoryMembershipEntity.providerItemOrder || this.occurrence != channelCategoryMembershipEntity.occurrence || !Intrinsics.areEqual(this.catalogAuthority, channelCategoryMembershipEntity.catalogAuthority)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order that equals compares them. It starts from
        // sourceId.hashCode() times 31 and adds catalogAuthority's hash last, so equal instances
        // give equal hashes.
        return this.catalogAuthority.hashCode() + StringBuilderHelper.hashWithInt(this.occurrence, StringBuilderHelper.hashWithInt(this.providerItemOrder, StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(this.sourceId.hashCode() * 31, 31, this.membershipKey), 31, this.channelInternalId), 31, this.nativeStreamId), 31, this.nativeCategoryId), 31, this.groupTitle), 31), 31);
    }

    public final String toString() {
        String sourceId = this.sourceId;
        String membershipKey = this.membershipKey;
        long channelInternalId = this.channelInternalId;
        String nativeStreamId = this.nativeStreamId;
        String nativeCategoryId = this.nativeCategoryId;
        String groupTitle = this.groupTitle;
        int providerItemOrder = this.providerItemOrder;
        int occurrence = this.occurrence;
        String catalogAuthority = this.catalogAuthority;
        // The output has the form ChannelCategoryMembershipEntity(sourceId=…, …,
        // catalogAuthority=NATIVE).
        StringBuilder sb = StringBuilderHelper.builderOf("ChannelCategoryMembershipEntity(sourceId=", sourceId, ", membershipKey=", membershipKey, ", channelInternalId=");
        sb.append(channelInternalId);
        sb.append(", nativeStreamId=");
        sb.append(nativeStreamId);
        StringBuilderHelper.appendAll(sb, ", nativeCategoryId=", nativeCategoryId, ", groupTitle=", groupTitle);
        sb.append(", providerItemOrder=");
        sb.append(providerItemOrder);
        sb.append(", occurrence=");
        sb.append(occurrence);
        sb.append(", catalogAuthority=");
        sb.append(catalogAuthority);
        sb.append(")");
        return sb.toString();
    }
}
