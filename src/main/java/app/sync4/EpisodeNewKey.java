/*
 * Immutable key made of a PendingEpisode and an int index. equals and hashCode both use the two
 * fields, so keys with an equal parent and the same index count as one in hash maps and sets.
 */
package app.sync4;

public final class EpisodeNewKey {
   public final int encIndex;
   public final PendingEpisode parent;

   public EpisodeNewKey(PendingEpisode parent, int encIndex) {
      this.parent = parent;
      this.encIndex = encIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof EpisodeNewKey)) {
            return false;
         }

         EpisodeNewKey key = (EpisodeNewKey)other;
         if(!ya.j_2.a(this.parent, key.parent)) {
            return false;
         }

         if(this.encIndex != key.encIndex) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // parent is dereferenced, so a key with a null parent cannot be hashed. Example: a parent
      // hash of 7 and an index of 2 give 7*31 + 2 = 219.
      return this.parent.hashCode() * 31 + Integer.hashCode(this.encIndex);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EpNew(p=");
      builder.append(this.parent);
      builder.append(", encIdx=");
      builder.append(this.encIndex);
      builder.append(")");
      return builder.toString();
   }
}
