/*
 * Holds one provider category of a source as a value object with final fields. It stores the raw
 * title, group ordinal, first-seen sort order, an optional provider category id, optional native
 * orders for live, movie and series listings, and a required order authority string. The
 * constructor rejects a null sourceId, rawTitle or orderAuthority, while the other reference
 * fields may be null. copy derives a changed instance under a keep-mask, and equals, hashCode and
 * toString all cover the same nine fields.
 */
package app.db;

import app.runtime.RuntimeChecks;
import app.text.StringBuilderHelper;
import app.util.MiscUtils;

/**
 * Equal field values give equal instances, so two entities built from the same data compare equal
 * even when they are distinct objects.
 */
public final class ProviderCategoryEntity {
    public final String sourceId;
    public final String rawTitle;
    public final int providerGroupOrdinal;
    public final int firstSeenSortOrder;
    public final String providerCategoryId;
    public final Integer liveNativeOrder;
    public final Integer movieNativeOrder;
    public final Integer seriesNativeOrder;
    public final String orderAuthority;

    /**
     * Nullable parameters are stored as given; only the three non-null checks can make
     * construction fail.
     */
    public ProviderCategoryEntity(String sourceId, String rawTitle, int providerGroupOrdinal, int firstSeenSortOrder, String providerCategoryId, Integer liveNativeOrder, Integer movieNativeOrder, Integer seriesNativeOrder, String orderAuthority) {
        RuntimeChecks.checkNotNullParameter("sourceId", sourceId);
        RuntimeChecks.checkNotNullParameter("rawTitle", rawTitle);
        RuntimeChecks.checkNotNullParameter("orderAuthority", orderAuthority);
        this.sourceId = sourceId;
        this.rawTitle = rawTitle;
        this.providerGroupOrdinal = providerGroupOrdinal;
        this.firstSeenSortOrder = firstSeenSortOrder;
        this.providerCategoryId = providerCategoryId;
        this.liveNativeOrder = liveNativeOrder;
        this.movieNativeOrder = movieNativeOrder;
        this.seriesNativeOrder = seriesNativeOrder;
        this.orderAuthority = orderAuthority;
    }

    // Each set bit in mask keeps the original entity's value instead of the given argument.
    public static ProviderCategoryEntity copy(ProviderCategoryEntity entity, String providerCategoryId, Integer liveNativeOrder, Integer movieNativeOrder, Integer seriesNativeOrder, String orderAuthority, int mask) {
        // sourceId, rawTitle, providerGroupOrdinal and firstSeenSortOrder have no parameters, so
        // every copy keeps them from entity unchanged.
        String sourceId = entity.sourceId;
        String rawTitle = entity.rawTitle;
        int providerGroupOrdinal = entity.providerGroupOrdinal;
        int firstSeenSortOrder = entity.firstSeenSortOrder;
        // Bits 16, 32, 64, 128 and 256 map in order to providerCategoryId, liveNativeOrder,
        // movieNativeOrder, seriesNativeOrder and orderAuthority; bits 1 to 8 are never tested.
        // E.g. mask 48 (16 | 32) keeps the old category id and live order, and takes the passed
        // movie order, series order and authority.
        if ((mask & 16) != 0) {
            providerCategoryId = entity.providerCategoryId;
        }
        if ((mask & 32) != 0) {
            liveNativeOrder = entity.liveNativeOrder;
        }
        if ((mask & 64) != 0) {
            movieNativeOrder = entity.movieNativeOrder;
        }
        if ((mask & 128) != 0) {
            seriesNativeOrder = entity.seriesNativeOrder;
        }
        if ((mask & 256) != 0) {
            orderAuthority = entity.orderAuthority;
        }
        // Runs after merging, so a null orderAuthority argument fails here unless bit 256 replaced
        // it with the entity's value.
        RuntimeChecks.checkNotNullParameter("sourceId", sourceId);
        RuntimeChecks.checkNotNullParameter("rawTitle", rawTitle);
        RuntimeChecks.checkNotNullParameter("orderAuthority", orderAuthority);
        return new ProviderCategoryEntity(sourceId, rawTitle, providerGroupOrdinal, firstSeenSortOrder, providerCategoryId, liveNativeOrder, movieNativeOrder, seriesNativeOrder, orderAuthority);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; a null obj fails the instanceof test below and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderCategoryEntity)) {
            return false;
        }
        ProviderCategoryEntity other = (ProviderCategoryEntity) obj;
        // Fields are compared in declaration order and the first mismatch returns false. areEqual
        // handles the nullable fields, so two null providerCategoryId values count as equal.
        if (!RuntimeChecks.areEqual(this.sourceId, other.sourceId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.rawTitle, other.rawTitle)) {
            return false;
        }
        if (this.providerGroupOrdinal != other.providerGroupOrdinal) {
            return false;
        }
        if (this.firstSeenSortOrder != other.firstSeenSortOrder) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.providerCategoryId, other.providerCategoryId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.liveNativeOrder, other.liveNativeOrder)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.movieNativeOrder, other.movieNativeOrder)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.seriesNativeOrder, other.seriesNativeOrder)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.orderAuthority, other.orderAuthority);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, starting from sourceId and
        // rawTitle. sourceId and rawTitle are dereferenced without a null check, relying on the
        // constructor's checks.
        int titleHash = StringBuilderHelper.mixStringHash(this.sourceId.hashCode() * 31, 31, this.rawTitle);
        int ordinalHash = StringBuilderHelper.mixIntHash(this.firstSeenSortOrder, StringBuilderHelper.mixIntHash(this.providerGroupOrdinal, titleHash, 31), 31);
        String categoryId = this.providerCategoryId;
        // Each nullable field adds 0 when null before the running value is multiplied by 31, so
        // entities differing only by a null versus a present order still hash differently in most
        // cases.
        int categoryHash = (ordinalHash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        Integer liveOrder = this.liveNativeOrder;
        int liveHash = (categoryHash + (liveOrder == null ? 0 : liveOrder.hashCode())) * 31;
        Integer movieOrder = this.movieNativeOrder;
        int movieHash = (liveHash + (movieOrder == null ? 0 : movieOrder.hashCode())) * 31;
        Integer seriesOrder = this.seriesNativeOrder;
        // orderAuthority is added last without a further multiplication, closing the chain over
        // all nine fields used by equals.
        return this.orderAuthority.hashCode() + ((movieHash + (seriesOrder != null ? seriesOrder.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form ProviderCategoryEntity(sourceId=..., rawTitle=..., ...,
        // orderAuthority=...).
        StringBuilder builder = StringBuilderHelper.startFieldString("ProviderCategoryEntity(sourceId=", this.sourceId, ", rawTitle=", this.rawTitle, ", providerGroupOrdinal=");
        StringBuilderHelper.appendFields(builder, this.providerGroupOrdinal, ", firstSeenSortOrder=", this.firstSeenSortOrder, ", providerCategoryId=");
        // StringBuilder.append prints a null providerCategoryId or null native order as the text
        // null.
        builder.append(this.providerCategoryId);
        builder.append(", liveNativeOrder=");
        builder.append(this.liveNativeOrder);
        builder.append(", movieNativeOrder=");
        builder.append(this.movieNativeOrder);
        builder.append(", seriesNativeOrder=");
        builder.append(this.seriesNativeOrder);
        builder.append(", orderAuthority=");
        return MiscUtils.appendTwoStrings(builder, this.orderAuthority, ")");
    }
}
