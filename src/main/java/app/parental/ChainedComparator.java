/*
 * Orders values by a primary comparator and, only when it reports a tie, by a secondary key chosen
 * by `mode`. Modes 0, 1 and 2 cast the delegate to a specific comparator type, so a delegate of
 * the wrong type fails with a class cast. The one-argument constructor always builds mode 3.
 */
package app.parental;

import m2.g0_2;

import java.util.Comparator;
import java.util.Locale;

public final class ChainedComparator implements Comparator {
  public final int mode;
  public final Comparator delegate;

  public ChainedComparator(Comparator comparator, int mode) {
    this.mode = mode;
    this.delegate = comparator;
  }

  public ChainedComparator(Comparator comparator) {
    this.mode = 3;
    this.delegate = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (mode) {
      case 0: {
        // Ties from the normalized grouping are broken by comparing `Locale.ROOT` lower-case
        // forms. `Locale.ROOT` keeps the lower-casing independent of the device locale.
        int base = ((SortComparator)delegate).compare(left, right);
        if (base == 0) {
          String group = (String)left;
          Locale locale = Locale.ROOT;
          String leftLower = group.toLowerCase(locale);
          String rightLower = ((String)right).toLowerCase(locale);
          base = k9.d_2.p(leftLower, rightLower);
        }
        return base;
      }
      case 1: {
        int base = ((ChainedComparator)delegate).compare(left, right);
        if (base == 0) {
          base = k9.d_2.p((Comparable)((kotlin.Pair) left).getFirst(), (Comparable)((kotlin.Pair) right).getFirst());
        }
        return base;
      }
      case 2: {
        int base = ((e9.a0_2)delegate).compare(left, right);
        if (base == 0) {
          // The arguments are swapped here, so pairs that tie on the delegate are ordered by
          // `second` from high to low.
          base = k9.d_2.p((Comparable)((kotlin.Pair) right).getSecond(), (Comparable)((kotlin.Pair) left).getSecond());
        }
        return base;
      }
      case 3: {
        int base = delegate.compare(left, right);
        if (base == 0) {
          base = g0_2.E0.compare(((u2.o_2)left).c, ((u2.o_2)right).c);
        }
        return base;
      }
      default: {
        int base = ((ChainedComparator)delegate).compare(left, right);
        if (base == 0) {
          // Falls back to ascending order of each element's `f` value when the chained delegate
          // reports a tie.
          base = k9.d_2.p(Integer.valueOf(((u2.o_2)left).f), Integer.valueOf(((u2.o_2)right).f));
        }
        return base;
      }
    }
  }
}
