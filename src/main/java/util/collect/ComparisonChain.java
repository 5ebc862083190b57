/*
 * Base type of a three-state comparison chain. The shared singletons active, less (-1) and greater
 * (1) let each step return a state without allocating, and signum reads the final result.
 */
package util.collect;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain active = new ActiveComparisonChain();
    public static final ComparisonResult less = new ComparisonResult(-1);
    public static final ComparisonResult greater = new ComparisonResult(1);

    public abstract ComparisonChain compareBooleans(boolean left, boolean right);

    public abstract ComparisonChain compareBooleansReversed(boolean left, boolean right);

    public abstract ComparisonChain compareInts(int left, int right);

    public abstract ComparisonChain compareWith(Object left, Object right, Comparator comparator);

    public abstract int signum();
}
