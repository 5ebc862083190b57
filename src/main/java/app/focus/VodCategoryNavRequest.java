/*
 * Immutable value describing one category navigation step: the move delta, whether it was a tap,
 * the key repeat count and the focused index. Two requests are equal when all four fields match.
 */
package app.focus;

public final class VodCategoryNavRequest {
    public final int delta;
    public final boolean isTap;
    public final int repeatCount;
    public final int focusedIndex;

    /**
     * Arguments come as delta, repeatCount, focusedIndex, isTap, which differs from the field
     * order used by equals, hashCode and toString.
     */
    public VodCategoryNavRequest(int delta, int repeatCount, int focusedIndex, boolean isTap) {
        this.delta = delta;
        this.isTap = isTap;
        this.repeatCount = repeatCount;
        this.focusedIndex = focusedIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCategoryNavRequest)) {
            return false;
        }
        VodCategoryNavRequest otherNavReq = (VodCategoryNavRequest) obj;
        if (this.delta != otherNavReq.delta) {
            return false;
        }
        if (this.isTap != otherNavReq.isTap) {
            return false;
        }
        if (this.repeatCount != otherNavReq.repeatCount) {
            return false;
        }
        return this.focusedIndex == otherNavReq.focusedIndex;
    }

    /**
     * Folds delta, isTap, repeatCount and focusedIndex with 31. For delta 1, isTap false (1237),
     * repeat 0 and index 0, this gives ((31 + 1237) * 31 + 0) * 31 + 0 = 1218548.
     */
    public final int hashCode() {
        return Integer.hashCode(this.focusedIndex) + (Integer.hashCode(this.repeatCount) + (Integer.hashCode(this.delta) * 31 + Boolean.hashCode(this.isTap)) * 31) * 31;
    }

    public final String toString() {
        int delta = this.delta;
        boolean isTap = this.isTap;
        int repeatCount = this.repeatCount;
        int focusedIndex = this.focusedIndex;
        StringBuilder sb = new StringBuilder("VodCategoryNavRequest(delta=");
        sb.append(delta);
        sb.append(", isTap=");
        sb.append(isTap);
        sb.append(", repeatCount=");
        sb.append(repeatCount);
        sb.append(", focusedIndex=");
        sb.append(focusedIndex);
        sb.append(")");
        return sb.toString();
    }
}
