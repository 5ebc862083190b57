/*
 * Holds the suspended state of BitmapLoader.loadBitmap across a resume: the saved request, key,
 * url, flag and time, plus result and label.
 */
package app.focus;

public final class SuspendContinuation extends qa.c_2 {
   public Object result;
   public int label;
   public PosterRequestKey request;
   public String savedKey;
   public String savedUrl;
   public boolean savedFlag;
   public long savedTime;
   public final BitmapLoader loader;

   public SuspendContinuation(BitmapLoader loader, qa.c_2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object r(Object outcome) {
      this.result = outcome;
      // Sets the top bit of label before re-entering loadBitmap with null arguments and this
      // object, which carries the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadBitmap(null, null, null, null, false, this);
   }
}
