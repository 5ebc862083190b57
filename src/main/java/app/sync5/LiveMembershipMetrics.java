/*
 * Immutable record of one live-category membership pass. It holds request and concurrency counts,
 * network time, failed-category and pair counts, per-category P50/P95 timings, unchanged and
 * changed totals, hashing time, and the signature map, changed and removed id sets and
 * per-category stream ids. Equality and hashing cover all sixteen fields. The maps and sets are
 * stored by reference as passed in, so any later change to them by their owner also changes this
 * object's equals and hashCode results.
 */
package app.sync5;

import app.common.StringBuilderHelper;
import app.text.AppendUtils;
import app.util.MiscUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LiveMembershipMetrics {
    public final int requests;
    public final int concurrency;
    public final long networkMs;
    public final int failedCategories;
    public final int pairCount;
    /**
     * Like the other map and set fields, this is dereferenced by equals and hashCode, so it must
     * not be null.
     */
    public final Map remoteScopedCounts;
    /**
     * A LinkedHashMap keeps insertion order, and toString shows that order. Map equality and
     * hashing ignore order, though, so two metrics whose display maps differ only in order are
     * equal.
     */
    public final LinkedHashMap categoryDisplay;
    public final long categoryP50Ms;
    public final long categoryP95Ms;
    public final int unchangedCategories;
    public final int changedCategories;
    public final long membershipHashMs;
    public final Map signatures;
    /**
     * changedCategoryIds and removedCategoryIds are separate sets compared with Set.equals, so
     * element order never matters.
     */
    public final Set changedCategoryIds;
    public final Set removedCategoryIds;
    public final Map streamIdsByCategory;

    public LiveMembershipMetrics(int requests, int concurrency, long networkMs, int failedCategories, int pairCount, Map remoteScopedCounts, LinkedHashMap categoryDisplay, long categoryP50Ms, long categoryP95Ms, int unchangedCategories, int changedCategories, long membershipHashMs, Map signatures, Set changedCategoryIds, Set removedCategoryIds, Map streamIdsByCategory) {
        this.requests = requests;
        this.concurrency = concurrency;
        this.networkMs = networkMs;
        this.failedCategories = failedCategories;
        this.pairCount = pairCount;
        this.remoteScopedCounts = remoteScopedCounts;
        this.categoryDisplay = categoryDisplay;
        this.categoryP50Ms = categoryP50Ms;
        this.categoryP95Ms = categoryP95Ms;
        this.unchangedCategories = unchangedCategories;
        this.changedCategories = changedCategories;
        this.membershipHashMs = membershipHashMs;
        this.signatures = signatures;
        this.changedCategoryIds = changedCategoryIds;
        this.removedCategoryIds = removedCategoryIds;
        this.streamIdsByCategory = streamIdsByCategory;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveMembershipMetrics) {
                LiveMembershipMetrics liveMembershipMetrics = (LiveMembershipMetrics) obj;
                // All sixteen fields must match: primitives by ==, maps and sets by their own
                // equals.
                if (this.requests == liveMembershipMetrics.requests && this.concurrency == liveMembershipMetrics.concurrency && this.networkMs == liveMembershipMetrics.networkMs && this.failedCategories == liveMembershipMetrics.failedCategories && this.pairCount == liveMembershipMetrics.pairCount && this.remoteScopedCounts.equals(liveMembershipMetrics.remoteScopedCounts) && this.categoryDisplay.equals(liveMembershipMetrics.categoryDisplay) && this.categoryP50Ms == liveMembershipMetrics.categoryP50Ms && this.categoryP95Ms == liveMembershipMetrics.categoryP95Ms && this.unchangedCategories == liveMembershipMetrics.unchangedCategories && this.changedCategories == liveMembershipMetrics.changedCategories && this.membershipHashMs == liveMembershipMetrics.membershipHashMs && this.signatures.equals(liveMembershipMetrics.signatures) && this.changedCategoryIds.equals(liveMembershipMetrics.changedCategoryIds) && this.removedCategoryIds.equals(liveMembershipMetrics.removedCategoryIds) && this.streamIdsByCategory.equals(liveMembershipMetrics.streamIdsByCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. These are the same fields
        // that equals compares, so equal metrics always hash alike.
        int hash = Integer.hashCode(this.requests) * 31;
        long network = this.networkMs;
        int withNetwork = StringBuilderHelper.hashLong(StringBuilderHelper.hashInt(this.concurrency, hash, 31), 31, network);
        int displayHash = this.categoryDisplay.hashCode();
        // Maps and sets contribute through their own hashCode, which for Map and Set sums entry
        // hashes and is therefore independent of order.
        return this.streamIdsByCategory.hashCode() + ((this.removedCategoryIds.hashCode() + ((this.changedCategoryIds.hashCode() + ((this.signatures.hashCode() + StringBuilderHelper.hashLong(StringBuilderHelper.hashInt(this.changedCategories, StringBuilderHelper.hashInt(this.unchangedCategories, StringBuilderHelper.hashLong(StringBuilderHelper.hashLong((displayHash + ((this.remoteScopedCounts.hashCode() + StringBuilderHelper.hashInt(this.pairCount, StringBuilderHelper.hashInt(this.failedCategories, withNetwork, 31), 31)) * 31)) * 31, 31, this.categoryP50Ms), 31, this.categoryP95Ms), 31), 31), 31, this.membershipHashMs)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The text starts with LiveMembershipEnumMetrics( and labels categoryDisplay as
        // catDisplay, so anything reading this output must match those strings rather than the
        // class and field names.
        StringBuilder builder = MiscUtils.buildIntsAndStrings(this.requests, this.concurrency, "LiveMembershipEnumMetrics(requests=", ", concurrency=", ", networkMs=");
        builder.append(this.networkMs);
        builder.append(", failedCategories=");
        builder.append(this.failedCategories);
        builder.append(", pairCount=");
        builder.append(this.pairCount);
        builder.append(", remoteScopedCounts=");
        builder.append(this.remoteScopedCounts);
        builder.append(", catDisplay=");
        builder.append(this.categoryDisplay);
        builder.append(", categoryP50Ms=");
        builder.append(this.categoryP50Ms);
        AppendUtils.appendLongBetween(builder, ", categoryP95Ms=", this.categoryP95Ms, ", unchangedCategories=");
        StringBuilderHelper.appendIntPair(builder, this.unchangedCategories, ", changedCategories=", this.changedCategories, ", membershipHashMs=");
        builder.append(this.membershipHashMs);
        builder.append(", signatures=");
        builder.append(this.signatures);
        builder.append(", changedCategoryIds=");
        builder.append(this.changedCategoryIds);
        builder.append(", removedCategoryIds=");
        builder.append(this.removedCategoryIds);
        builder.append(", streamIdsByCategory=");
        builder.append(this.streamIdsByCategory);
        builder.append(")");
        return builder.toString();
    }
}
