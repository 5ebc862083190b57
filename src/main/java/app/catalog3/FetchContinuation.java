/*
 * Holds the saved locals, a label and the resumed value for a suspended
 * TypedDelegate.fetchSuspending call. On resume, r stores the value, sets the sign bit of label
 * and calls fetchSuspending again with null arguments and this object.
 */
package app.catalog3;

import app.player.core.TypedDelegate;

import java.io.IOException;

public final class FetchContinuation extends qa.c_2 {
   public CatalogClient L$0;
   public ya.o_2 L$1;
   public ya.s_2 L$2;
   public int label;
   public Object result;
   public final TypedDelegate this$0;

   public FetchContinuation(TypedDelegate owner, qa.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object r(Object result) throws IOException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchSuspending(null, null, this);
   }
}
