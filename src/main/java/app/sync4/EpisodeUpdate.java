/*
 * Value pair of a PendingEpisode and an optional encoded index, compared by both fields.
 */
package app.sync4;

import java.util.Objects;

public final class EpisodeUpdate {

    public final PendingEpisode payload;
    /**
     * Boxed so that it can be null; a null index hashes as 0 and equals only another null.
     */
    public final Integer encodedIndex;

    public EpisodeUpdate(PendingEpisode payload, Integer encodedIndex) {
        this.payload = payload;
        this.encodedIndex = encodedIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeUpdate)) {
            return false;
        }
        EpisodeUpdate other = (EpisodeUpdate) o;
        return Objects.equals(payload, other.payload) && Objects.equals(encodedIndex, other.encodedIndex);
    }

    @Override
    public final int hashCode() {
        // payload is dereferenced directly, so hashing needs a non-null payload even though equals
        // accepts null.
        int result = payload.hashCode() * 31;
        return result + (encodedIndex == null ? 0 : encodedIndex.hashCode());
    }

    @Override
    public final String toString() {
        return "EpUpd(p=" + payload + ", encIdx=" + encodedIndex + ")";
    }
}
