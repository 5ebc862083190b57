/*
 * Comparator whose $tag selects one of five orders. Tag 0 sorts TitleSortRow by minSort, 1 sorts
 * map entries by their Integer value, 2 sorts SeasonEntity by seasonRowId, 3 sorts SeriesEntity by
 * sortOrder, and any other tag sorts series by whether their title is preferred. Arguments must be
 * the type the chosen case casts to.
 */
package app.sync4;

import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.epg.AnimationHelper;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
   public final int $tag;

   public SortComparator(int tag) {
      this.$tag = tag;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.$tag) {
      case 0:
         return AnimationHelper.compareValues(((TitleSortRow)first).minSort, ((TitleSortRow)second).minSort);
      case 1:
         return AnimationHelper.compareValues((Integer)((Map.Entry)first).getValue(), (Integer)((Map.Entry)second).getValue());
      case 2:
         return AnimationHelper.compareValues(((SeasonEntity)first).seasonRowId, ((SeasonEntity)second).seasonRowId);
      case 3:
         return AnimationHelper.compareValues(((SeriesEntity)first).sortOrder, ((SeriesEntity)second).sortOrder);
      default:
         // series with a preferred title come first
         Integer other = Integer.valueOf(1);
         Integer preferred = Integer.valueOf(0);
         SeriesEntity firstSeries = (SeriesEntity)first;
         SeriesIdentityRepair instance = SeriesIdentityRepair.instance;
         // Preferred titles map to 0 and others to 1, so two series of the same kind tie;
         // RowComparator tag 2 then breaks that tie by sortOrder.
         return AnimationHelper.compareValues(SeriesIdentityRepair.isPreferredTitle(firstSeries.title) ? preferred : other, SeriesIdentityRepair.isPreferredTitle(((SeriesEntity)second).title) ? preferred : other);
      }
   }
}
