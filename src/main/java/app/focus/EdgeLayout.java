/*
 * Immutable description of a window from start to end and the rows in it, with value equality over
 * all nine fields. resolveOffset turns a swipe on one row into an offset through
 * OffsetMath.computeSwipeOffset, measuring the row relative to start, and suppresses offsets in a
 * direction the layout does not allow.
 */
package app.focus;

import app.util.OffsetMath;

import java.util.ArrayList;

public final class EdgeLayout {
    public final ArrayList<EdgeRow> rows;
    public final int start;
    public final int end;
    public final int count;
    public final int spacing;
    public final int stride;
    public final boolean supported;
    public final boolean canBackward;
    public final boolean canForward;
    /**
     * rows is kept as the passed list, so later changes to that list show up in equals, hashCode
     * and toString.
     */
    public EdgeLayout(ArrayList rows, int start, int end, int count, int spacing, int stride, boolean supported, boolean canBackward, boolean canForward) {
        this.rows = rows;
        this.start = start;
        this.end = end;
        this.count = count;
        this.spacing = spacing;
        this.stride = stride;
        this.supported = supported;
        this.canBackward = canBackward;
        this.canForward = canForward;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeLayout)) {
            return false;
        }
        EdgeLayout other = (EdgeLayout) obj;
        return this.rows.equals(other.rows) && this.start == other.start && this.end == other.end && this.count == other.count && this.spacing == other.spacing && this.stride == other.stride && this.supported == other.supported && this.canBackward == other.canBackward && this.canForward == other.canForward;
    }

    /**
     * Returns 0 when the offset is negative, canBackward is false and the row starts at or after
     * start, or when it is positive, canForward is false and the row ends at or before end.
     * Example: start 100, end 500 and a row at 120 of size 80 call computeSwipeOffset(20, 80, 400,
     * swipe); a result of -30 becomes 0 when canBackward is false, but a row at 90 keeps it.
     */
    public final float resolveOffset(EdgeRow row, float swipe) {
        float f = OffsetMath.computeSwipeOffset(row.offset - this.start, row.size, this.end - this.start, swipe);
        return ((f < 0.0f && !this.canBackward && row.offset >= this.start) ||
                (f > 0.0f && !this.canForward && row.offset + row.size <= this.end)) ? 0.0f : f;
    }

    public final String toString() {
        return "EdgeLayout(rows=" + this.rows + ", start=" + this.start + ", end=" + this.end + ", count=" + this.count + ", spacing=" + this.spacing + ", stride=" + this.stride + ", supported=" + this.supported + ", canBackward=" + this.canBackward + ", canForward=" + this.canForward + ")";
    }

    /**
     * Fields are folded in the same order as equals with the usual 31 multiplier, so equal layouts
     * hash alike.
     */
    public final int hashCode() {
        int g = this.rows.hashCode() * 31;
        g = (Integer.hashCode(this.start) + g) * 31;
        g = (Integer.hashCode(this.end) + g) * 31;
        g = (Integer.hashCode(this.count) + g) * 31;
        g = (Integer.hashCode(this.spacing) + g) * 31;
        g = (Integer.hashCode(this.stride) + g) * 31;
        g = (Boolean.hashCode(this.supported) + g) * 31;
        g = (Boolean.hashCode(this.canBackward) + g) * 31;
        return Boolean.hashCode(this.canForward) + g;
    }
}
