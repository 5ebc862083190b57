/*
 * Handles the confirm click on a locked browse category. It reads the category held in
 * selectedItem and grants a temporary unlock for that category's id. It then clears both
 * selectedItem and pendingItem and stores the id in channelName. Finally it runs a follow-up in
 * PlayerScreenKt with the shared state holders and context: mode 0 runs launchVerification and any
 * other mode runs refreshSearch. It always returns r_2.a.
 */
package app.player;

import android.content.Context;

import app.browse.VodBrowseReturnKey;
import app.catalog2.VodBrowseCategory;
import app.parental2.ParentalControls;
import gb.z_2;
import app.ui.resources.r_2;
import v0.v0_2;
import xa.a_2;
import ya.j_2;

public final class ClickHandler implements a_2 {
   public final int mode;
   public final ParentalControls cache;
   public final v0_2 selectedItem;
   public final v0_2 pendingItem;
   public final v0_2 channelName;
   public final VodBrowseReturnKey settings;
   public final z_2 scope;
   public final v0_2 stateA;
   public final v0_2 stateB;
   public final v0_2 stateC;
   public final v0_2 stateD;
   public final Context context;

   public ClickHandler(ParentalControls cache, v0_2 selectedItem, v0_2 pendingItem, v0_2 channelName, VodBrowseReturnKey settings, z_2 scope, v0_2 stateA, v0_2 stateB, v0_2 stateC, v0_2 stateD, Context context, int mode) {
      this.mode = mode;
      this.cache = cache;
      this.selectedItem = selectedItem;
      this.pendingItem = pendingItem;
      this.channelName = channelName;
      this.settings = settings;
      this.scope = scope;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.context = context;
   }

   public final Object c() {
      switch(this.mode) {
         case 0: {
            v0_2 selected = this.selectedItem;
            // The category must be read before selectedItem is cleared below; once cleared, the id
            // could no longer be recovered.
            VodBrowseCategory category = (VodBrowseCategory)selected.getValue();
            j_2.b(category);
            String id = category.id;
            this.cache.grantTemporaryUnlock(id);
            selected.setValue((Object)null);
            this.pendingItem.setValue((Object)null);
            // channelName receives the category id, not a display name, so its readers get the id
            // that was just unlocked.
            this.channelName.setValue(id);
            // This runs only after the unlock and the state updates, so the follow-up sees the
            // category already unlocked and the selection cleared.
            PlayerScreenKt.launchVerification(this.settings, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.context);
            break;
         }
         default: {
            v0_2 selected = this.selectedItem;
            VodBrowseCategory category = (VodBrowseCategory)selected.getValue();
            j_2.b(category);
            String id = category.id;
            this.cache.grantTemporaryUnlock(id);
            selected.setValue((Object)null);
            this.pendingItem.setValue((Object)null);
            this.channelName.setValue(id);
            // This is the same sequence as mode 0, but it ends with refreshSearch instead of
            // launchVerification.
            PlayerScreenKt.refreshSearch(this.settings, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.context);
         }
      }

      return r_2.a;
   }
}
