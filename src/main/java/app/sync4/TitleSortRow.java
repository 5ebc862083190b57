/*
 * Immutable pair of a title and an int minSort. SortComparator tag 0 orders these rows by minSort
 * alone, while equals and hashCode also compare the title.
 */
package app.sync4;

public final class TitleSortRow {
   public final int minSort;
   public final String title;

   public TitleSortRow(String title, int minSort) {
      this.title = title;
      this.minSort = minSort;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TitleSortRow)) {
            return false;
         }

         TitleSortRow row = (TitleSortRow)other;
         if(!ya.j_2.a(this.title, row.title)) {
            return false;
         }

         if(this.minSort != row.minSort) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // title is dereferenced, so a row with a null title cannot be hashed. Example: a title hash
      // of 3 and minSort 4 give 3*31 + 4 = 97.
      return this.title.hashCode() * 31 + Integer.hashCode(this.minSort);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Row(title=");
      builder.append(this.title);
      builder.append(", minSort=");
      builder.append(this.minSort);
      builder.append(")");
      return builder.toString();
   }
}
