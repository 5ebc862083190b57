/*
 * Continuation for ActionDispatcher.runSuspending: r stores the resumed result, marks label, and
 * calls runSuspending again with this object.
 */
package app.player;

import app.browse.ActionDispatcher;

public final class SuspendingCallContinuation extends qa.c_2 {
   public Object result;
   public int label;
   public final ActionDispatcher host;

   public SuspendingCallContinuation(ActionDispatcher host, oa.c_2 completion) {
      super(completion);
      this.host = host;
   }

   public final Object r(Object result) {
      this.result = result;
      // flag the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.host.runSuspending(this);
   }
}
