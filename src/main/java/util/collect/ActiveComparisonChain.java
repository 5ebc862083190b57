/*
 * The chain state in which every comparison so far has been equal. signum is 0, and each compare
 * method runs its comparison and uses forSign to move to the shared less or greater state or stay
 * active.
 */
package util.collect;

import java.util.Comparator;

public final class ActiveComparisonChain extends ComparisonChain {
    @Override
    public final int signum() {
        return 0;
    }

    // Maps a comparison result to the chain state it leads to.
    public static ComparisonChain forSign(int sign) {
        if (sign < 0) {
            return less;
        }
        if (sign > 0) {
            return greater;
        }
        return active;
    }

    @Override
    public final ComparisonChain compareInts(int left, int right) {
        return forSign(Integer.compare(left, right));
    }

    @Override
    public final ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return forSign(comparator.compare(left, right));
    }

    @Override
    public final ComparisonChain compareBooleans(boolean left, boolean right) {
        return forSign(Boolean.compare(left, right));
    }

    @Override
    public final ComparisonChain compareBooleansReversed(boolean left, boolean right) {
        // The arguments are swapped so true sorts first: compareBooleansReversed(true, false)
        // computes Boolean.compare(false, true) = -1 and moves to less.
        return forSign(Boolean.compare(right, left));
    }
}
