/*
 * Classifies D-pad presses as taps or holds and feeds the shared TrackOption counters that are
 * logged when a hold ends. The phase and two timestamps live in observable holders created per
 * instance; onKey is the only writer shown, and getState reads the current phase.
 */
package app.focus;

import android.os.SystemClock;
import android.view.KeyEvent;

import app.log.RedactingLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DpadKeyHandler {
   public final v0.e1_2 holdState;
   public final v0.c1_2 holdStartTime;
   public final v0.c1_2 lastKeyTime;

   public DpadKeyHandler() {
      this.holdState = v0.p_2.y(DpadHoldState.IDLE);
      this.holdStartTime = new v0.c1_2(0L);
      this.lastKeyTime = new v0.c1_2(0L);
   }

   public final DpadHoldState getState() {
      return (DpadHoldState)this.holdState.getValue();
   }

   // Tracks tap and hold state for D-pad key events (key codes 19 to 22).
   public final void onKey(int keyCode, int action, int repeatCount) {
      // Other key codes leave all state and counters untouched.
      if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
         long now = SystemClock.elapsedRealtime();
         DpadHoldState hold = DpadHoldState.HOLD;
         boolean wasHolding;
         // Release always returns to IDLE; only a release that ends a HOLD logs and dumps the
         // trace, so a tap release is silent.
         if (action == KeyEvent.ACTION_UP) {
            if (this.getState() == hold) {
               wasHolding = true;
            } else {
               wasHolding = false;
            }

            this.holdState.setValue(DpadHoldState.IDLE);
            if (wasHolding) {
               AtomicInteger rawCounter = TrackOption.rawEvents;
               List keys = RedactingLog.sensitiveKeys;
               RedactingLog.log("ORDER031B4-PERF02 HOLD_END DPAD raw=" + TrackOption.rawEvents.get() + " coalesced=" + TrackOption.coalescedEvents.get() + " dropped=" + TrackOption.droppedEvents.get());
               KeyPerfTrace.dumpTrace("HOLD_END");
               return;
            }
         } else if (action == KeyEvent.ACTION_DOWN) {
            TrackOption.rawEvents.incrementAndGet();
            // Repeats 0, 1, 2, 3 then release log raw=4 coalesced=4 dropped=2, since the first
            // repeat starts the hold and later ones count as dropped; the counters are never reset
            // here, so they grow across holds.
            if (repeatCount > 0) {
               v0.c1_2 keyTime = this.lastKeyTime;
               keyTime.h(now);
               if (this.getState() != hold) {
                  this.holdState.setValue(hold);
                  this.holdStartTime.h(now);
                  List keys = RedactingLog.sensitiveKeys;
                  RedactingLog.log("ORDER031B4-PERF02 DPAD_HOLD_BEGIN");
               } else {
                  TrackOption.droppedEvents.incrementAndGet();
               }

               TrackOption.coalescedEvents.incrementAndGet();
            } else {
               this.holdStartTime.h(now);
               this.lastKeyTime.h(now);
               this.holdState.setValue(DpadHoldState.TAP);
               TrackOption.coalescedEvents.incrementAndGet();
               return;
            }
         }
      }

   }
}
