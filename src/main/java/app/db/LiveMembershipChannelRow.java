/*
 * Joins one live membership entry (its group, its order within that group and its key) with the
 * ChannelEntity it points to, as an immutable value. equals and hashCode both use these four
 * fields, in the same order.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class LiveMembershipChannelRow {

    public final String memGroup;

    /**
     * Compared by value in equals and folded in through mixInt in hashCode.
     */
    public final int memOrder;

    public final String memKey;

    public final ChannelEntity channel;

    /**
     * Only memGroup and memKey are passed to j_2.e. The channel is not checked here, and hashCode
     * treats a null channel as zero.
     */
    public LiveMembershipChannelRow(ChannelEntity channel, String memGroup, int memOrder, String memKey) {
        j_2.e("memGroup", memGroup);
        j_2.e("memKey", memKey);
        this.channel = channel;
        this.memGroup = memGroup;
        this.memOrder = memOrder;
        this.memKey = memKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveMembershipChannelRow)) {
            return false;
        }
        LiveMembershipChannelRow liveMembershipChannelRow = (LiveMembershipChannelRow) other;
        // channel may be null, and both channels are handed to j_2.a as they are.
        if (!j_2.a(this.channel, liveMembershipChannelRow.channel)) {
            return false;
        }
        if (!j_2.a(this.memGroup, liveMembershipChannelRow.memGroup)) {
            return false;
        }
        if (this.memOrder != liveMembershipChannelRow.memOrder) {
            return false;
        }
        return j_2.a(this.memKey, liveMembershipChannelRow.memKey);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out. The channel hash (0 for a null channel) is multiplied by 31,
        // memGroup and then memOrder are mixed in with 31, and memKey's hash is added last without
        // a multiply.
        return this.memKey.hashCode() + StringBuilderHelper.mixInt(this.memOrder, StringBuilderHelper.mixString((this.channel == null ? 0 : this.channel.hashCode()) * 31, 31, this.memGroup), 31);
    }

    @Override
    public final String toString() {
        // String concatenation prints a missing channel as null.
        return "LiveMembershipChannelRow(channel=" + this.channel + ", memGroup=" + this.memGroup + ", memOrder=" + this.memOrder + ", memKey=" + this.memKey + ")";
    }
}
