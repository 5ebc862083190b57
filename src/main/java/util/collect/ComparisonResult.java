/*
 * Holds a comparison chain whose outcome is already decided. Each compare step ignores its
 * arguments and returns this same instance, so the stored result survives every later step to the
 * end.
 */
package util.collect;

import java.util.Comparator;

/** Guava's InactiveComparisonChain (private there): once a step differs, every later step keeps its sign. */
public final class ComparisonResult extends ComparisonChain {
    public final int result;

    public ComparisonResult(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareInts(int left, int right) {
        return this;
    }

    @Override
    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public int signum() {
        // Returns the constructor's value unchanged, and nothing here clamps it, so 5 stays 5.
        return result;
    }
}
