/*
 * Holds several fixed orderings chosen by `mode` for category names, archive entries, progress
 * rows, map entries and catalog items. Several modes swap the arguments to give a descending
 * order. Instances can serve as the primary comparator that `ChainedComparator` refines.
 */
package app.parental;

import app.db.PlaybackProgressEntity;
import app.parental2.CategoryNormalizer;
import app.player.MovieItem;
import app.player.SeriesKey;
import app.player.Titled;
import app.zip.ArchiveEntry;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
  public final int mode;

  public SortComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (mode) {
      case 0: {
        // The right value is normalized and compared first, so this ordering runs in reverse over
        // normalized category names.
        String group = CategoryNormalizer.normalize((String)right);
        String group2 = CategoryNormalizer.normalize((String)left);
        return k9.d_2.p(group, group2);
      }
      case 1: {
        ArchiveEntry entry = (ArchiveEntry)left;
        ArchiveEntry entry2 = (ArchiveEntry)right;
        return k9.d_2.p(entry.name, entry2.name);
      }
      case 2: {
        h7.o_2 a = (h7.o_2)left;
        h7.o_2 b = (h7.o_2)right;
        // Precedence, in order: elements with a non-null `d` come before those with a null `d`,
        // true `a` comes before false, higher `b` comes first, and lower `c` comes first. For
        // example, with `b` values 5 and 2 the difference 2 - 5 = -3, so the element with 5 sorts
        // first.
        boolean aHasNoView = a.d == null;
        boolean bHasNoView = b.d == null;
        if (aHasNoView != bHasNoView) {
          return aHasNoView ? 1 : -1;
        }
        if (a.a != b.a) {
          return a.a ? -1 : 1;
        }
        int priorityDiff = b.b - a.b;
        if (priorityDiff != 0) {
          return priorityDiff;
        }
        int indexDiff = a.c - b.c;
        return indexDiff != 0 ? indexDiff : 0;
      }
      case 3: {
        // The arguments are swapped, so the most recently updated progress rows come first.
        return k9.d_2.p(((PlaybackProgressEntity)right).updatedAt, ((PlaybackProgressEntity)left).updatedAt);
      }
      case 4: {
        Map.Entry a = (Map.Entry)left;
        Map.Entry b = (Map.Entry)right;
        return k9.d_2.p((Integer)a.getKey(), (Integer)b.getKey());
      }
      case 5: {
        Map.Entry a = (Map.Entry)left;
        Map.Entry b = (Map.Entry)right;
        return k9.d_2.p((Integer)a.getKey(), (Integer)b.getKey());
      }
      case 6: {
        return k9.d_2.p(((o7.f_2)left).a, ((o7.f_2)right).a);
      }
      case 7: {
        return k9.d_2.p(((o7.h_2)left).a, ((o7.h_2)right).a);
      }
      default: {
        Titled a = (Titled)left;
        Titled b = (Titled)right;
        long keyB;
        // Items are ordered by `firstSeenAt`, newest first, because `b`'s key is compared against
        // `a`'s. Any type other than `MovieItem` or `SeriesKey` throws `gb.t_2`, and `b` is
        // checked before `a`.
        if (b instanceof MovieItem) {
          keyB = ((MovieItem)b).movie.firstSeenAt;
        } else if (b instanceof SeriesKey) {
          keyB = ((SeriesKey)b).series.firstSeenAt;
        } else {
          throw new gb.t_2(0);
        }
        Long valueB = keyB;
        long keyA;
        if (a instanceof MovieItem) {
          keyA = ((MovieItem)a).movie.firstSeenAt;
        } else if (a instanceof SeriesKey) {
          keyA = ((SeriesKey)a).series.firstSeenAt;
        } else {
          throw new gb.t_2(0);
        }
        return k9.d_2.p(valueB, keyA);
      }
    }
  }
}
