/*
 * Turns a plain Comparator into an Ordering by passing compare, hashCode and toString straight to
 * it, so its behaviour and identity depend only on the wrapped comparator.
 */
package util.collect;

import java.io.Serializable;

import java.util.Comparator;

/**
 * Ordering that hands every comparison to a Comparator. Two instances are equal when their
 * comparators are equal.
 */
public final class ComparatorOrdering extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) other).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the comparator's hash so it agrees with equals, which also compares only the
        // comparators.
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
