/*
 * Immutable navigation request. equals compares all five fields, hashCode folds the same fields
 * with factor 31, and toString names the direction through DirectionNames. isTap is not a field:
 * toString always prints true, and hashCode adds the constant Boolean.hashCode(true).
 */
package app.focus;

import app.input.DirectionNames;
import app.text.BuilderUtil;

public final class NavRequest {
    public final int sequence;
    public final int currentIndex;
    public final int requestedIndex;
    public final int direction;
    public final FocusNodeType zone;

    /**
     * Argument order differs from field order: sequence, currentIndex, direction, requestedIndex,
     * then zone.
     */
    public NavRequest(int i, int i2, int i3, int i4, FocusNodeType focusNodeType) {
        this.sequence = i;
        this.zone = focusNodeType;
        this.currentIndex = i2;
        this.direction = i3;
        this.requestedIndex = i4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavRequest)) {
            return false;
        }
        NavRequest navRequest = (NavRequest) other;
        return this.sequence == navRequest.sequence && this.zone == navRequest.zone && this.currentIndex == navRequest.currentIndex && this.direction == navRequest.direction && this.requestedIndex == navRequest.requestedIndex;
    }

    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.sequence) * 31;
        // zone must be non-null here because zone.hashCode() is called, and equals compares zones
        // by identity.
        int i2 = (this.zone.hashCode() + i) * 31;
        int i3 = BuilderUtil.mixHash(this.currentIndex, i2, 31);
        int i4 = BuilderUtil.mixHash(this.direction, i3, 31);
        int i5 = BuilderUtil.mixHash(this.requestedIndex, i4, 31);
        return Boolean.hashCode(true) + i5;
    }

    @Override
    public String toString() {
        String directionName = DirectionNames.describe(this.direction);
        StringBuilder sb = new StringBuilder();
        sb.append("NavRequest(sequence=");
        sb.append(this.sequence);
        sb.append(", currentZone=");
        sb.append(this.zone);
        sb.append(", currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", direction=");
        sb.append(directionName);
        sb.append(", requestedIndex=");
        return BuilderUtil.appendTail(sb, this.requestedIndex, ", isTap=true)");
    }
}
