/*
 * Adapts one single-argument callback to several behaviours chosen by type, each case casting
 * target and the argument to what that case expects. Type 0 forwards key events to a
 * DpadKeyHandler, types 2 and 6 write a value into target, type 3 bumps a per-tag grid counter in
 * FocusPerfTracker, and types 1, 4 and 5 act on target. The no-argument constructor yields type 2
 * with a null target, which that case tolerates.
 */
package app.focus;

import android.view.KeyEvent;

import app.db.EpgProgramEntity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ActionHandler implements xa.Function1 {
   public final int type;
   public Object target;

   public ActionHandler() {
      // Type 2 with a null target makes a() skip the write instead of failing.
      this.type = 2;
      this.target = null;
   }

   public ActionHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public Object a(Object argument) {
      switch(this.type) {
      case 0:
         KeyEvent event = ((e2.b_2)argument).a;
         // Only events for which e2.d_2.c gives 1 or 2 reach onKey; the case returns false either
         // way.
         if (e2.d_2.c(event) == 2 || e2.d_2.c(event) == 1) {
            ((DpadKeyHandler)this.target).onKey(event.getKeyCode(), event.getAction(), event.getRepeatCount());
         }

         return false;
      case 1:
         float[] values = ((t1.d0_2)argument).a;
         k2.v_2 node = (k2.v_2)this.target;
         if (node.I()) {
            k2.z_2.h(node).t(node, values);
         }

         return ka.r_2.a;
      case 2:
         boolean enabled = (Boolean)argument;
         g2.f0_2 state = (g2.f0_2)this.target;
         if (state != null) {
            state.N = enabled;
         }

         return ka.r_2.a;
      case 3:
         AtomicLong sequence = FocusPerfTracker.requestSequence;
         String tag = (String)this.target;
         // In NATIVE mode no placement is counted; otherwise the increment runs under the entry's
         // own lock, so concurrent callers for one tag don't lose counts.
         if (FeatureFlags.getMode() != SourceMode.NATIVE) {
            CacheEntry entry = FocusPerfTracker.getState(tag);
            synchronized (entry) {
               entry.gridPlacements += 1L;
            }
         }

         return ka.r_2.a;
      case 4:
         ((tb.i)this.target).d();
         return ka.r_2.a;
      case 5:
         ((v0.d_2)this.target).cancel();
         return ka.r_2.a;
      case 6:
         EpgProgramEntity program = (EpgProgramEntity)argument;
         ((v0.v0_2)this.target).setValue(program);
         return ka.r_2.a;
      default:
         ((ArrayList)this.target).get(((Number)argument).intValue());
         return null;
      }
   }
}
