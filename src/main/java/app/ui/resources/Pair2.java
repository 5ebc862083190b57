/*
 * Serializable pair of two nullable values with component-wise equality and hashing and a (first,
 * second) text form.
 */
package app.ui.resources;

import java.io.Serializable;

import runtime.Intrinsics;

/**
 * A pair of two values; two pairs are equal if both components are equal.
 */
public final class Pair2 implements Serializable {

    public Pair2(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash = h(first)*31 + h(second), with null counting as 0; for example, a null first and a
        // second with hash 5 give 5.
        int hash = (this.first == null ? 0 : this.first.hashCode()) * 31;
        return hash + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public String toString() {
        // No class name appears in the text: a pair of 1 and null prints as (1, null).
        return "(" + this.first + ", " + this.second + ")";
    }

    public final Object first;

    public final Object second;
}
