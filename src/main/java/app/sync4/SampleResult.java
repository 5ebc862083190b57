/*
 * Immutable record of a stage label and eight flags: seven named for synopsis, rating, backdrop,
 * year, duration, genre and trailer, and one named cacheWritten. The constructor, equals, hashCode
 * and toString all take the fields in this same order, so adding a flag means changing all four
 * together.
 */
package app.sync4;

public final class SampleResult {
   public final boolean cacheWritten;
   public final boolean hasBackdrop;
   public final boolean hasDuration;
   public final boolean hasGenre;
   public final boolean hasRating;
   public final boolean hasSynopsis;
   public final boolean hasTrailer;
   public final boolean hasYear;
   public final String stage;

   public SampleResult(String stage, boolean hasSynopsis, boolean hasRating, boolean hasBackdrop, boolean hasYear, boolean hasDuration, boolean hasGenre, boolean hasTrailer, boolean cacheWritten) {
      this.stage = stage;
      this.hasSynopsis = hasSynopsis;
      this.hasRating = hasRating;
      this.hasBackdrop = hasBackdrop;
      this.hasYear = hasYear;
      this.hasDuration = hasDuration;
      this.hasGenre = hasGenre;
      this.hasTrailer = hasTrailer;
      this.cacheWritten = cacheWritten;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object skips every check and is equal to itself.
      if(this != other) {
         if(!(other instanceof SampleResult)) {
            return false;
         }

         SampleResult result = (SampleResult)other;
         if(!ya.j_2.a(this.stage, result.stage)) {
            return false;
         }

         // stage is checked before any flag. Each flag block then sets same or matches to whether
         // the two values agree and returns false on the first mismatch; the two names alternate
         // between blocks but play the same role.
         boolean mine = this.hasSynopsis;
         boolean theirs = result.hasSynopsis;
         boolean fallback = false;
         boolean same;
         if(mine != theirs) {
            same = false;
         } else {
            same = true;
         }

         if(!same) {
            return false;
         }

         mine = this.hasRating;
         theirs = result.hasRating;
         boolean matches;
         if(mine == theirs) {
            matches = true;
         } else {
            matches = false;
         }

         if(!matches) {
            return false;
         }

         mine = this.hasBackdrop;
         theirs = result.hasBackdrop;
         if(mine != theirs) {
            same = false;
         } else {
            same = true;
         }

         if(!same) {
            return false;
         }

         mine = this.hasYear;
         theirs = result.hasYear;
         if(mine != theirs) {
            matches = false;
         } else {
            matches = true;
         }

         if(!matches) {
            return false;
         }

         mine = this.hasDuration;
         theirs = result.hasDuration;
         if(mine != theirs) {
            same = false;
         } else {
            same = true;
         }

         if(!same) {
            return false;
         }

         mine = this.hasGenre;
         theirs = result.hasGenre;
         if(mine != theirs) {
            matches = false;
         } else {
            matches = true;
         }

         if(!matches) {
            return false;
         }

         mine = this.hasTrailer;
         theirs = result.hasTrailer;
         if(mine == theirs) {
            same = true;
         } else {
            same = false;
         }

         if(!same) {
            return false;
         }

         // mine is reused here: it starts from fallback, which is false, and becomes true only
         // when cacheWritten agrees. This is the same test as the blocks above, written another
         // way.
         mine = fallback;
         if(this.cacheWritten == result.cacheWritten) {
            mine = true;
         }

         if(!mine) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are Boolean.hashCode(true) and Boolean.hashCode(false)
      int hash = this.stage.hashCode();
      // The stage hash above is taken without a null check, so a record with a null stage cannot
      // be hashed.
      int flag;
      if(this.hasSynopsis) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      // Each step adds one flag and multiplies by 31 ahead of the next. Example: with stage hash s
      // and hasSynopsis true, hash becomes (s*31 + 1231)*31 before hasRating's value is added.
      hash = (hash * 31 + flag) * 31;
      if(this.hasRating) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      hash = (hash + flag) * 31;
      if(this.hasBackdrop) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      hash = (hash + flag) * 31;
      if(this.hasYear) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      hash = (hash + flag) * 31;
      if(this.hasDuration) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      hash = (hash + flag) * 31;
      if(this.hasGenre) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      hash = (hash + flag) * 31;
      if(this.hasTrailer) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      // There is no *31 after hasTrailer here; the return applies it before adding cacheWritten,
      // so the fold matches the earlier steps.
      hash = hash + flag;
      if(this.cacheWritten) {
         flag = 1231;
      } else {
         flag = 1237;
      }

      return hash * 31 + flag;
   }

   @Override
   public final String toString() {
      // Fields are written in constructor order, labelled with their field names.
      StringBuilder builder = new StringBuilder("SampleResult(stage=");
      builder.append(this.stage);
      builder.append(", hasSynopsis=");
      builder.append(this.hasSynopsis);
      builder.append(", hasRating=");
      builder.append(this.hasRating);
      builder.append(", hasBackdrop=");
      builder.append(this.hasBackdrop);
      builder.append(", hasYear=");
      builder.append(this.hasYear);
      builder.append(", hasDuration=");
      builder.append(this.hasDuration);
      builder.append(", hasGenre=");
      builder.append(this.hasGenre);
      builder.append(", hasTrailer=");
      builder.append(this.hasTrailer);
      builder.append(", cacheWritten=");
      builder.append(this.cacheWritten);
      builder.append(")");
      return builder.toString();
   }
}
