package app.authority;

import app.epg.AnimationHelper;

import java.util.Comparator;

public final class CatalogAuthorityComparator implements Comparator {
    // Compares by whether the paired value is zero, with the arguments swapped.
    @Override
    public final int compare(Object left, Object right) {
        boolean leftIsZero = true;
        // Both arguments must be kotlin.Pair holding a Number in M, or a cast throws ClassCastException.
        boolean rightIsZero = ((Number) ((kotlin.Pair) right).getSecond()).intValue() == 0;
        if (((Number) ((kotlin.Pair) left).getSecond()).intValue() != 0) {
            leftIsZero = false;
        }
        return AnimationHelper.compareBooleans(rightIsZero, leftIsZero);
    }
}
