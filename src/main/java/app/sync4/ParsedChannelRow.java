/*
 * Immutable row of eleven channel fields: keys, names, the stream and logo URLs, the group, a sort
 * position and native ids. The constructor hands externalKey and streamUrl with their names to
 * ya.j_2.e before storing anything. Two rows are equal only when all eleven fields agree, so a
 * change in any single field, even logoUrl, makes a distinct row.
 */
package app.sync4;

import app.text.StringBuilderHelper;

public final class ParsedChannelRow {
   public final String containerExtension;
   public final String externalKey;
   public final String groupTitle;
   public final String logoUrl;
   public final String name;
   public final String nativeCategoryId;
   public final String nativeStreamId;
   public final String normalizedName;
   public final int sortOrder;
   public final String streamUrl;
   public final String tvgId;

   /**
    * The argument order differs from the equals order: sortOrder comes first here, but equals,
    * hashCode and toString place it after groupTitle. Callers must not pass values in equals
    * order.
    */
   public ParsedChannelRow(int sortOrder, String externalKey, String tvgId, String name, String normalizedName, String streamUrl, String logoUrl, String groupTitle, String nativeStreamId, String nativeCategoryId, String containerExtension) {
      ya.j_2.e("externalKey", externalKey);
      ya.j_2.e("streamUrl", streamUrl);
      this.externalKey = externalKey;
      this.tvgId = tvgId;
      this.name = name;
      this.normalizedName = normalizedName;
      this.streamUrl = streamUrl;
      this.logoUrl = logoUrl;
      this.groupTitle = groupTitle;
      this.sortOrder = sortOrder;
      this.nativeStreamId = nativeStreamId;
      this.nativeCategoryId = nativeCategoryId;
      this.containerExtension = containerExtension;
   }

   @Override
   public final boolean equals(Object other) {
      // A row equals itself without any field check. For any other ParsedChannelRow the eleven
      // fields are compared in turn, and the first difference returns false.
      if(this != other) {
         if(!(other instanceof ParsedChannelRow)) {
            return false;
         }

         ParsedChannelRow row = (ParsedChannelRow)other;
         if(!ya.j_2.a(this.externalKey, row.externalKey)) {
            return false;
         }

         if(!ya.j_2.a(this.tvgId, row.tvgId)) {
            return false;
         }

         if(!ya.j_2.a(this.name, row.name)) {
            return false;
         }

         if(!ya.j_2.a(this.normalizedName, row.normalizedName)) {
            return false;
         }

         if(!ya.j_2.a(this.streamUrl, row.streamUrl)) {
            return false;
         }

         if(!ya.j_2.a(this.logoUrl, row.logoUrl)) {
            return false;
         }

         if(!ya.j_2.a(this.groupTitle, row.groupTitle)) {
            return false;
         }

         if(this.sortOrder != row.sortOrder) {
            return false;
         }

         if(!ya.j_2.a(this.nativeStreamId, row.nativeStreamId)) {
            return false;
         }

         if(!ya.j_2.a(this.nativeCategoryId, row.nativeCategoryId)) {
            return false;
         }

         if(!ya.j_2.a(this.containerExtension, row.containerExtension)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Folds the fields in equals order with multiplier 31. Only tvgId, logoUrl, groupTitle,
    * nativeStreamId, nativeCategoryId and containerExtension are null-guarded, and a null one hashes as 0.
    */
   @Override
   public final int hashCode() {
      // externalKey, name, normalizedName and streamUrl are dereferenced without guards, so a row
      // holding null in any of them throws here.
      int hash = this.externalKey.hashCode();
      String value = this.tvgId;
      int fallback = 0;
      int part;
      if(value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      // The trailing *31 here and on the next line makes room for the term added next, so each
      // field still enters as hash*31 + term.
      hash = ((hash * 31 + part) * 31 + this.name.hashCode()) * 31;
      hash = ((hash + this.normalizedName.hashCode()) * 31 + this.streamUrl.hashCode()) * 31;
      value = this.logoUrl;
      if(value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      // part now holds the running hash with logoUrl added and premultiplied. hash is reused for
      // the groupTitle term and reset to fallback 0, so a null groupTitle adds 0.
      part = (hash + part) * 31;
      value = this.groupTitle;
      hash = fallback;
      if(value != null) {
         hash = value.hashCode();
      }

      // Example: with part p, a null groupTitle and sortOrder 5, the fold continues from (p +
      // 0)*31 + 5. Overflow wraps around as int arithmetic does.
      return ((((part + hash) * 31 + Integer.hashCode(this.sortOrder)) * 31 + java.util.Objects.hashCode(this.nativeStreamId)) * 31 + java.util.Objects.hashCode(this.nativeCategoryId)) * 31 + java.util.Objects.hashCode(this.containerExtension);
   }

   @Override
   public final String toString() {
      // Labels are handed to the helpers in equals order, with sortOrder after groupTitle.
      StringBuilder builder = StringBuilderHelper.startBuilder("ParsedChannelRow(externalKey=", this.externalKey, ", tvgId=", this.tvgId, ", name=");
      StringBuilderHelper.appendFour(builder, this.name, ", normalizedName=", this.normalizedName, ", streamUrl=");
      StringBuilderHelper.appendFour(builder, this.streamUrl, ", logoUrl=", this.logoUrl, ", groupTitle=");
      builder.append(this.groupTitle);
      builder.append(", sortOrder=");
      builder.append(this.sortOrder);
      builder.append(", nativeStreamId=");
      StringBuilderHelper.appendFour(builder, this.nativeStreamId, ", nativeCategoryId=", this.nativeCategoryId, ", containerExtension=");
      builder.append(this.containerExtension);
      builder.append(")");
      return builder.toString();
   }
}
