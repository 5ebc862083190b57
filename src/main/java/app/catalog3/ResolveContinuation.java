/*
 * Keeps only a label and the resumed value for SourceInspector.rangeProbe. r stores the value,
 * sets the sign bit of label and calls rangeProbe again with five nulls.
 */
package app.catalog3;

public final class ResolveContinuation extends qa.c_2 {
   public int label;
   public Object result;
   public final SourceInspector this$0;

   public ResolveContinuation(SourceInspector owner, qa.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.rangeProbe(null, null, null, null, null, this);
   }
}
