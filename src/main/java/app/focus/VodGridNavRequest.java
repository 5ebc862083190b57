/*
 * Value type describing one grid navigation step by row delta, repeat count and whether it was a
 * tap; equality and hashCode both use all three fields.
 */
package app.focus;

import app.util.StringBuilderHelper;

public final class VodGridNavRequest {
   public final int deltaRows;
   public final boolean isTap;
   public final int repeatCount;

   /**
    * Argument order is deltaRows, repeatCount, isTap, unlike the field order.
    */
   public VodGridNavRequest(int deltaRows, int repeatCount, boolean isTap) {
      this.deltaRows = deltaRows;
      this.isTap = isTap;
      this.repeatCount = repeatCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodGridNavRequest)) {
         return false;
      } else {
         VodGridNavRequest request = (VodGridNavRequest)other;
         if (this.deltaRows != request.deltaRows) {
            return false;
         } else if (this.isTap != request.isTap) {
            return false;
         } else {
            return this.repeatCount == request.repeatCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds deltaRows then isTap through mixBoolean and adds repeatCount's hash, so equal
      // requests hash alike.
      int hash = StringBuilderHelper.mixBoolean(Integer.hashCode(this.deltaRows) * 31, 31, this.isTap);
      return Integer.hashCode(this.repeatCount) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VodGridNavRequest(deltaRows=");
      builder.append(this.deltaRows);
      builder.append(", isTap=");
      builder.append(this.isTap);
      builder.append(", repeatCount=");
      return StringBuilderHelper.appendIntAndClose(builder, this.repeatCount, ")");
   }
}
