/*
 * A Result subtype holding an OpenStream together with the HTTP status it was opened with; its
 * equality and hashing cover both fields.
 */
package app.catalog3;

public final class Success extends Result {
   public final int httpCode;
   public final OpenStream open;

   public Success(OpenStream open, int httpCode) {
      this.open = open;
      this.httpCode = httpCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success)) {
         return false;
      } else {
         Success success = (Success)other;
         if (!ya.j_2.a(this.open, success.open)) {
            return false;
         } else {
            return this.httpCode == success.httpCode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // open must be non-null here. For example, an open hash of 10 and status 200 give 10*31+200
      // = 510.
      return this.open.hashCode() * 31 + Integer.hashCode(this.httpCode);
   }

   @Override
   public final String toString() {
      return "Success(open=" + this.open + ", httpCode=" + this.httpCode + ")";
   }
}
