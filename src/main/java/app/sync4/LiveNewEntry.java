/*
 * Pairs a ChannelEntity with an int index, compared and hashed by both; whether two entities match
 * is left to ChannelEntity.equals.
 */
package app.sync4;

import app.db.ChannelEntity;
import java.util.Objects;

/**
 * Yeni canlı kanal ve kodlanmış indeksi.
 */
public final class LiveNewEntry {
    public final ChannelEntity entity;
    public final int encodedIndex;

    public LiveNewEntry(ChannelEntity entity, int encodedIndex) {
        this.entity = entity;
        this.encodedIndex = encodedIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveNewEntry)) {
            return false;
        }
        LiveNewEntry other = (LiveNewEntry) o;
        return Objects.equals(entity, other.entity) && encodedIndex == other.encodedIndex;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null entity, since its hashCode is called directly; the index is folded in
        // with multiplier 31.
        return entity.hashCode() * 31 + Integer.hashCode(encodedIndex);
    }

    @Override
    public final String toString() {
        return "LiveNew(entity=" + entity + ", encIdx=" + encodedIndex + ")";
    }
}
