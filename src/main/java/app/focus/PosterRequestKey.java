/*
 * Value key for a poster request, equal when url, key, width and height all match, with a hashCode
 * built from the same four fields so it stays consistent with equals.
 */
package app.focus;

import app.util.StringBuilderHelper;

public final class PosterRequestKey {
   public final String key;
   public final int heightPx;
   public final int widthPx;
   public final String url;

   /**
    * Arguments come as width, height, url, key, an order different from the fields, so callers
    * must match it.
    */
   public PosterRequestKey(int widthPx, int heightPx, String url, String key) {
      this.url = url;
      this.key = key;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosterRequestKey)) {
         return false;
      } else {
         PosterRequestKey request = (PosterRequestKey)other;
         if (!ya.j_2.a(this.url, request.url)) {
            return false;
         } else if (!ya.j_2.a(this.key, request.key)) {
            return false;
         } else if (this.widthPx != request.widthPx) {
            return false;
         } else {
            return this.heightPx == request.heightPx;
         }
      }
   }

   @Override
   public int hashCode() {
      // url must be non-null here, since its hashCode() is called directly.
      return Integer.hashCode(this.heightPx) + StringBuilderHelper.mixInt(this.widthPx, StringBuilderHelper.mixString(this.url.hashCode() * 31, 31, this.key), 31);
   }

   @Override
   public String toString() {
      // The text uses the label VodPosterRequestIdentity rather than the class name, so log
      // searches should use that label.
      StringBuilder builder = new StringBuilder("VodPosterRequestIdentity(url=");
      builder.append(this.url);
      builder.append(", key=");
      builder.append(this.key);
      builder.append(", widthPx=");
      builder.append(this.widthPx);
      builder.append(", heightPx=");
      builder.append(this.heightPx);
      builder.append(")");
      return builder.toString();
   }
}
