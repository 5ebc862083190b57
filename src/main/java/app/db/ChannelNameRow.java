/*
 * Immutable pair of a channel's internalId and name, with equality and hashing over both fields.
 */
package app.db;

import ya.j_2;

public final class ChannelNameRow {
    public final long internalId;
    public final String name;

    /**
     * name is passed to j_2.e before assignment; internalId is stored as given.
     */
    public ChannelNameRow(long internalId, String name) {
        j_2.e("name", name);
        this.internalId = internalId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelNameRow)) {
            return false;
        }
        ChannelNameRow channelNameRow = (ChannelNameRow) obj;
        if (this.internalId != channelNameRow.internalId) {
            return false;
        }
        if (!j_2.a(this.name, channelNameRow.name)) {
            return false;
        }
        return true;
    }

    /**
     * Computes Long.hashCode(internalId) * 31 + name.hashCode(); since Long.hashCode(5) is 5, id 5
     * gives 155 plus the name's hash.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode() + (Long.hashCode(this.internalId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelNameRow(internalId=");
        builder.append(this.internalId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
