/*
 * Comparator over SeriesEntity rows: $tag picks the rule, and cmp is a reference series for tag 0
 * or an inner comparator for the other tags. Those other tags break ties in the inner result by
 * seriesRowId or sortOrder.
 */
package app.sync4;

import app.db.SeriesEntity;
import app.epg.AnimationHelper;

import java.util.Comparator;

public final class RowComparator implements Comparator {
   public final int $tag;
   public final Object cmp;

   public RowComparator(int tag, Object cmp) {
      this.$tag = tag;
      this.cmp = cmp;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.$tag;
      if(result != 0) {
         if(result != 1) {
            if(result != 2) {
               // Any tag other than 0, 1 or 2 runs the same code as tag 1: the inner RowComparator
               // first, then seriesRowId.
               result = ((RowComparator)this.cmp).compare(first, second);
               return result != 0?result:AnimationHelper.compareValues(Long.valueOf(((SeriesEntity)first).seriesRowId), Long.valueOf(((SeriesEntity)second).seriesRowId));
            } else {
               result = ((SortComparator)this.cmp).compare(first, second);
               // For tag 2, cmp must be a SortComparator; a RowComparator here would fail the
               // cast.
               return result != 0?result:AnimationHelper.compareValues(Integer.valueOf(((SeriesEntity)first).sortOrder), Integer.valueOf(((SeriesEntity)second).sortOrder));
            }
         } else {
            result = ((RowComparator)this.cmp).compare(first, second);
            return result != 0?result:AnimationHelper.compareValues(Long.valueOf(((SeriesEntity)first).seriesRowId), Long.valueOf(((SeriesEntity)second).seriesRowId));
         }
      } else {
         // closest sort order to the reference series first
         int sortOrder = ((SeriesEntity)first).sortOrder;
         SeriesEntity reference = (SeriesEntity)this.cmp;
         // Example: with a reference sortOrder of 10, first at 7 and second at 12 give distances 3
         // and 2, which are then compared. Equal distances get no tie-break.
         return AnimationHelper.compareValues(Math.abs(sortOrder - reference.sortOrder), Math.abs(((SeriesEntity)second).sortOrder - reference.sortOrder));
      }
   }
}
