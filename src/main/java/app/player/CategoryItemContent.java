/*
 * Draws one of the two fixed filter chips at the head of a category list. Mode 0 draws the
 * favorites chip and any other mode draws the recent chip. Each branch builds the label from a
 * string resource and marks the chip selected when categoryKey equals that chip's reserved key. It
 * keeps a NavigationAction that wraps onClick, gets a focus requester keyed by slot and name, and
 * passes all of these to PlayerScreenKt.CategoryFilterChip. When composerImpl.T returns false,
 * nothing is built and composerImpl.W() is called instead.
 */
package app.player;

import com.gartatix.player.R;

import java.util.List;
import java.util.Map;

import app.ui2.NavigationAction;
import app.ui.resources.r_2;
import v0.f0_2;
import xa.f_2;

public final class CategoryItemContent implements f_2 {
   public final int mode;
   public final String categoryKey;
   public final xa.c_2 onClick;
   public final Map extras;
   public final b0.a0_2 lazyItems;
   public final List categories;

   public CategoryItemContent(String categoryKey, xa.c_2 onClick, Map extras, b0.a0_2 lazyItems, List categories, int mode) {
      this.mode = mode;
      this.categoryKey = categoryKey;
      this.onClick = onClick;
      this.extras = extras;
      this.lazyItems = lazyItems;
      this.categories = categories;
   }

   public final Object e(Object scope, Object composer, Object changed) {
      int mode = this.mode;
      b0.c_2 itemScope = (b0.c_2)scope;
      f0_2 composerImpl = (f0_2)composer;
      int flags = (Integer)changed;
      switch(mode) {
         case 0:
            ya.j_2.e("$this$item", itemScope);
            // The second argument is false only when bits 1 and 16 of flags are exactly 16 set and
            // 1 clear. For example, flags 16 gives false, while flags 17 or 0 give true.
            if (composerImpl.T(flags & 1, (flags & 17) != 16)) {
               String label = ka.f_2.H(R.string.nav_favorites, composerImpl);
               // The reserved key cannot clash with a real category key only while real keys never
               // equal "__favorites__".
               boolean selected = ya.j_2.a(this.categoryKey, "__favorites__");
               xa.c_2 handler = this.onClick;
               boolean handlerChanged = composerImpl.f(handler);
               Object remembered = composerImpl.Q();
               // A new NavigationAction is built and stored with m0 only when onClick changed
               // since the last pass or Q() returns the v0.j_2.a marker. Otherwise the stored
               // action is reused, so the chip keeps the same action object across recompositions.
               if (handlerChanged || remembered == v0.j_2.a) {
                  remembered = new NavigationAction(handler, 5);
                  composerImpl.m0(remembered);
               }

               xa.a_2 action = (xa.a_2)remembered;
               // Slot 1 and the name "category_favorites" must stay in step with the chip position
               // 1 passed below.
               r1.z_2 focusRequester = PlayerScreenKt.rememberFocusRequester(this.extras, 1, "category_favorites", composerImpl, 432);
               int categoryCount = this.categories.size();
               // The total passed is the real category count plus 3. For example, 10 categories
               // give 13.
               PlayerScreenKt.CategoryFilterChip(label, selected, action, null, focusRequester, this.lazyItems, 1, categoryCount + 3, composerImpl, 1572864, 8);
            } else {
               composerImpl.W();
            }

            return r_2.a;
         default:
            ya.j_2.e("$this$item", itemScope);
            if (composerImpl.T(flags & 1, (flags & 17) != 16)) {
               String label = ka.f_2.H(R.string.live_tv_recent, composerImpl);
               boolean selected = ya.j_2.a(this.categoryKey, "__recent__");
               xa.c_2 handler = this.onClick;
               boolean handlerChanged = composerImpl.f(handler);
               Object remembered = composerImpl.Q();
               if (handlerChanged || remembered == v0.j_2.a) {
                  remembered = new NavigationAction(handler, 4);
                  composerImpl.m0(remembered);
               }

               xa.a_2 action = (xa.a_2)remembered;
               // The recent chip uses slot 2, one after the favorites chip's slot 1.
               r1.z_2 focusRequester = PlayerScreenKt.rememberFocusRequester(this.extras, 2, "category_recent", composerImpl, 432);
               int categoryCount = this.categories.size();
               PlayerScreenKt.CategoryFilterChip(label, selected, action, null, focusRequester, this.lazyItems, 2, categoryCount + 3, composerImpl, 1572864, 8);
            } else {
               composerImpl.W();
            }

            return r_2.a;
      }
   }
}
