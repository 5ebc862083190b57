/*
 * A Result subtype that carries a failure message and an optional HTTP status. Its equality,
 * hashing and text form are built from both fields.
 */
package app.catalog3;

public final class Failure extends Result {
   public final Integer httpCode;
   public final String message;

   public Failure(String message, Integer httpCode) {
      this.message = message;
      this.httpCode = httpCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         if (!ya.j_2.a(this.message, failure.message)) {
            return false;
         } else {
            return ya.j_2.a(this.httpCode, failure.httpCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // message is dereferenced directly, so hashCode needs a non-null message. A null httpCode
      // hashes as 0.
      int messageHash = this.message.hashCode();
      Integer code = this.httpCode;
      int codeHash;
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      // For example, a message hash of 7 and code 404 give 7*31+404 = 621.
      return messageHash * 31 + codeHash;
   }

   @Override
   public final String toString() {
      return "Failure(message=" + this.message + ", httpCode=" + this.httpCode + ")";
   }
}
