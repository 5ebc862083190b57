/*
 * Collects visible index ranges of a list, given as a Pair of first and last index. For each range
 * it widens the window, clamps it to the list's bounds and starts a GuideWindowLoad on scope for
 * that slice. The load also gets the selected state, context, category and the time from
 * clock.g(). An empty list is skipped.
 */
package app.player;

import android.content.Context;

import java.util.List;

import gb.c0_2;
import gb.z_2;
import jb.f_2;
import app.ui.resources.r_2;
import v0.c1_2;
import v0.j2_2;
import v0.v0_2;

public final class ListWindowLoader implements f_2 {
   public final v0_2 listState;
   public final c1_2 clock;
   public final z_2 scope;
   public final v0_2 selectedState;
   public final Context context;
   public final String category;

   public ListWindowLoader(v0_2 listState, c1_2 clock, z_2 scope, v0_2 selectedState, Context context, String category) {
      this.listState = listState;
      this.clock = clock;
      this.scope = scope;
      this.selectedState = selectedState;
      this.context = context;
      this.category = category;
   }

   public final Object b(Object value, oa.c_2 continuation) {
      kotlin.Pair range = (kotlin.Pair)value;
      int first = ((Number)range.getFirst()).intValue();
      int last = ((Number)range.getSecond()).intValue();
      j2_2 items = this.listState;
      if (((List)items.getValue()).isEmpty()) {
         return r_2.a;
      } else {
         // The window is widened 2 before and 4 after. For example, with range (5, 7) and H
         // returning 9, first becomes 3 and last becomes 11, which is clamped to 9. The result is
         // subList(3, 10), which holds 7 items.
         first += -2;
         if (first < 0) {
            first = 0;
         }

         last += 4;
         int lastIndex = ka.c_2.H((List)items.getValue());
         if (last > lastIndex) {
            last = lastIndex;
         }

         // This clamp keeps subList's start no greater than its end when the reported range begins
         // past the list's end, for example after the list shrank.
         if (first > lastIndex) {
            first = lastIndex;
         }

         List visible = ((List)items.getValue()).subList(first, last + 1);
         long now = this.clock.g();
         GuideWindowLoad runner = new GuideWindowLoad(visible, this.selectedState, this.context, this.category, now, null);
         c0_2.v(this.scope, null, runner, 3);
         return r_2.a;
      }
   }
}
