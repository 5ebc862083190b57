/*
 * Keeps the saved locals, label and resumed value of a suspended SourceInspector.inspect call. r
 * records the value, sets the sign bit of label and calls inspect again with null arguments and
 * this object.
 */
package app.catalog3;

import app.playlist.SourceHeaders;

public final class OpenStreamContinuation extends qa.c_2 {
   public String L$0;
   public SourceHeaders L$1;
   public String L$2;
   public String L$3;
   public String L$4;
   public int label;
   public Object result;
   public final SourceInspector this$0;

   public OpenStreamContinuation(SourceInspector owner, qa.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.inspect(null, null, this);
   }
}
