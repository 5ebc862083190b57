/*
 * Value record of one raw navigation input awaiting its focus commit: the global sequence number,
 * the System.nanoTime start, the direction label and the requested index. FocusPerfTracker creates
 * it on raw input and reads sequence and startedNs when focus lands.
 */
package app.focus;

import java.util.Objects;

public final class PendingInput {
    public final long sequence;
    public final long startedNs;
    public final String direction;
    public final int requestedIndex;

    /**
     * The constructor takes requestedIndex first, unlike the field order.
     */
    public PendingInput(int requestedIndex, long sequence, long startedNs, String direction) {
        this.sequence = sequence;
        this.startedNs = startedNs;
        this.direction = direction;
        this.requestedIndex = requestedIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingInput)) {
            return false;
        }
        PendingInput pendingInput = (PendingInput) obj;
        if (this.sequence != pendingInput.sequence) {
            return false;
        }
        if (this.startedNs != pendingInput.startedNs) {
            return false;
        }
        if (!Objects.equals(this.direction, pendingInput.direction)) {
            return false;
        }
        return this.requestedIndex == pendingInput.requestedIndex;
    }

    /**
     * Folds sequence, startedNs, direction and requestedIndex with multiplier 31. It calls
     * direction.hashCode(), so direction must not be null here, although equals accepts null.
     */
    public final int hashCode() {
        return Integer.hashCode(this.requestedIndex) + (this.direction.hashCode() + (Long.hashCode(this.sequence) * 31 + Long.hashCode(this.startedNs)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingInput(sequence=");
        sb.append(this.sequence);
        sb.append(", startedNs=");
        sb.append(this.startedNs);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", requestedIndex=");
        sb.append(this.requestedIndex);
        sb.append(")");
        return sb.toString();
    }
}
