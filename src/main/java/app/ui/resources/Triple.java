/*
 * Serializable holder of three nullable values, equal when each component is equal, and printed as
 * (first, second, third).
 */
package app.ui.resources;

import java.io.Serializable;

import runtime.Intrinsics;

/**
 * A triad of values; two triples are equal if all three components are equal.
 */
public final class Triple implements Serializable {

    public Triple(Object first, Object second, Object third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash = (h(first)*31 + h(second))*31 + h(third), with nulls as 0; for example, hashes 1,
        // 2 and 3 give (31 + 2)*31 + 3 = 1026.
        int hash = (this.first == null ? 0 : this.first.hashCode()) * 31;
        hash = (hash + (this.second == null ? 0 : this.second.hashCode())) * 31;
        return hash + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public String toString() {
        // No class name is printed: a triple of a, null and 3 shows as (a, null, 3).
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    public final Object first;

    public final Object second;

    public final Object third;
}
