/*
 * Raw Comparator that casts both arguments to String and ranks each one by the Integer from
 * eb.q_2.z0, using Integer.MAX_VALUE when that is null. The two ranks are compared through
 * AnimationHelper.compareInts, and a non-String element fails at the cast with ClassCastException.
 */
package app.sync5;

import app.epg.AnimationHelper;
import java.util.Comparator;

// Orders strings by their integer value; strings that are not integers sort last.
public final class NumericStringComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        String leftText = (String) left;
        ya.j_2.b(leftText);
        Integer leftNumber = eb.q_2.z0(leftText);
        // Because a null result takes Integer.MAX_VALUE, a string whose value is 2147483647 shares
        // its rank with strings that have no value.
        Integer leftRank = leftNumber != null ? leftNumber.intValue() : Integer.MAX_VALUE;
        String rightText = (String) right;
        ya.j_2.b(rightText);
        Integer rightNumber = eb.q_2.z0(rightText);
        return AnimationHelper.compareInts(leftRank, rightNumber != null ? rightNumber.intValue() : Integer.MAX_VALUE);
    }
}
