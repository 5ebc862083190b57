/*
 * Orders values by trying two comparators in turn; equality, hashing and text all use the
 * comparator array. Swapping the two comparators gives a different ordering and makes the
 * instances unequal.
 */
package util.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import app.util.MiscUtils;

public final class CompoundOrdering extends Ordering implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(OrderedComparator first, OrderedComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    // The first comparator that tells the values apart decides the order.
    @Override
    public final int compare(Object left, Object right) {
        // Example: if the first comparator returns 0 and the second returns -2, the result is -2;
        // if both return 0, the values are equal.
        for (Comparator comparator : this.comparators) {
            int compare = comparator.compare(left, right);
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CompoundOrdering) {
            // Arrays.equals checks order too, so (a, b) and (b, a) are not equal.
            return Arrays.equals(this.comparators, ((CompoundOrdering) other).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ordering.compound(");
        return MiscUtils.appendTwoStrings(sb, Arrays.toString(this.comparators), ")");
    }
}
