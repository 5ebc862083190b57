/*
 * Immutable record of nine fields gathered by inspecting a source. equals, hashCode and toString
 * each walk the fields in constructor order.
 */
package app.catalog3;

import app.strings.StringBuilderHelper;
import app.util.MiscUtils;

public final class SourceInspection {
   public final String contentType;
   /**
    * contentLength and httpStatus are boxed and may be null; null hashes as 0 and counts as
    * distinct from every number in equals.
    */
   public final Long contentLength;
   public final String extension;
   public final String finalContentType;
   public final Integer httpStatus;
   public final String notes;
   /**
    * This is a plain int, so it has no null case and equals compares it with !=.
    */
   public final int redirectCount;
   public final String sanitizedHost;
   public final String scheme;

   public SourceInspection(String scheme, String extension, String sanitizedHost, Integer httpStatus, String contentType, String finalContentType, int redirectCount, Long contentLength, String notes) {
      this.scheme = scheme;
      this.extension = extension;
      this.sanitizedHost = sanitizedHost;
      this.httpStatus = httpStatus;
      this.contentType = contentType;
      this.finalContentType = finalContentType;
      this.redirectCount = redirectCount;
      this.contentLength = contentLength;
      this.notes = notes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceInspection)) {
         return false;
      } else {
         SourceInspection inspection = (SourceInspection)other;
         if (!ya.j_2.a(this.scheme, inspection.scheme)) {
            return false;
         } else if (!ya.j_2.a(this.extension, inspection.extension)) {
            return false;
         } else if (!ya.j_2.a(this.sanitizedHost, inspection.sanitizedHost)) {
            return false;
         } else if (!ya.j_2.a(this.httpStatus, inspection.httpStatus)) {
            return false;
         } else if (!ya.j_2.a(this.contentType, inspection.contentType)) {
            return false;
         } else if (!ya.j_2.a(this.finalContentType, inspection.finalContentType)) {
            return false;
         } else if (this.redirectCount != inspection.redirectCount) {
            return false;
         } else if (!ya.j_2.a(this.contentLength, inspection.contentLength)) {
            return false;
         } else {
            return ya.j_2.a(this.notes, inspection.notes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step computes hash = (hash + fieldHash) * 31 with null as 0, and notes is added last
      // without a final multiply. If the six leading fields are all null, hash is still 0 when
      // combineHash is reached.
      int hash = (this.scheme == null ? 0 : this.scheme.hashCode()) * 31;
      hash = (hash + (this.extension == null ? 0 : this.extension.hashCode())) * 31;
      hash = (hash + (this.sanitizedHost == null ? 0 : this.sanitizedHost.hashCode())) * 31;
      hash = (hash + (this.httpStatus == null ? 0 : this.httpStatus.hashCode())) * 31;
      hash = (hash + (this.contentType == null ? 0 : this.contentType.hashCode())) * 31;
      hash = (hash + (this.finalContentType == null ? 0 : this.finalContentType.hashCode())) * 31;
      // redirectCount is mixed in through StringBuilderHelper.combineHash with the running hash
      // and 31 rather than the inline pattern.
      hash = StringBuilderHelper.combineHash(this.redirectCount, hash, 31);
      hash = (hash + (this.contentLength == null ? 0 : this.contentLength.hashCode())) * 31;
      return hash + (this.notes != null ? this.notes.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The output lists all nine fields in constructor order, with the string-valued parts
      // appended through StringBuilderHelper and MiscUtils and closed with ")".
      StringBuilder builder = StringBuilderHelper.newBuilder("SourceInspection(scheme=", this.scheme, ", extension=", this.extension, ", sanitizedHost=");
      builder.append(this.sanitizedHost);
      builder.append(", httpStatus=");
      builder.append(this.httpStatus);
      builder.append(", contentType=");
      StringBuilderHelper.appendFields(builder, this.contentType, ", finalContentType=", this.finalContentType, ", redirectCount=");
      return MiscUtils.appendTwoStrings(builder.append(this.redirectCount).append(", contentLength=").append(this.contentLength).append(", notes="), this.notes, ")");
   }
}
