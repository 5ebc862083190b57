/*
 * Mutable record of focus moves, scroll events and the last focused index, tag and first visible
 * position and offset, with value-based equals, hashCode and toString.
 */
package app.focus;

import ya.j_2;

public final class FocusMetrics {
    /**
     * All fields are public and mutable, so a FocusMetrics used as a hash key must not change
     * while it is stored.
     */
    public int focusMoves;
    public int scrollEvents;
    public int lastFocusIndex;
    public String lastFocusTag;
    public int lastFirstVisible;
    public int lastFirstOffset;
    public final String toString() {
        return "Metrics(focusMoves=" + this.focusMoves + ", scrollEvents=" + this.scrollEvents + ", lastFocusIndex=" + this.lastFocusIndex + ", lastFocusTag=" + this.lastFocusTag + ", lastFirstVisible=" + this.lastFirstVisible + ", lastFirstOffset=" + this.lastFirstOffset + ")";
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.focusMoves) * 31;
        result = (Integer.hashCode(this.scrollEvents) + result) * 31;
        result = (Integer.hashCode(this.lastFocusIndex) + result) * 31;
        // A null lastFocusTag contributes 0, and equals compares tags through j_2.a.
        result = ((this.lastFocusTag == null ? 0 : this.lastFocusTag.hashCode()) + result) * 31;
        result = (Integer.hashCode(this.lastFirstVisible) + result) * 31;
        return Integer.hashCode(this.lastFirstOffset) + result;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FocusMetrics && this.focusMoves == ((FocusMetrics) obj).focusMoves && this.scrollEvents == ((FocusMetrics) obj).scrollEvents && this.lastFocusIndex == ((FocusMetrics) obj).lastFocusIndex && j_2.a(this.lastFocusTag, ((FocusMetrics) obj).lastFocusTag) && this.lastFirstVisible == ((FocusMetrics) obj).lastFirstVisible && this.lastFirstOffset == ((FocusMetrics) obj).lastFirstOffset);
    }
}
