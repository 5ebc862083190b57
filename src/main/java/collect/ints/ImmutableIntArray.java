/*
 * Holds a fixed-length run of ints with value-based equals, hashCode and toString. The given array
 * is stored without copying, and size is fixed at construction.
 */
package collect.ints;

import java.io.Serializable;

import app.ui.resources.m_2;

public final class ImmutableIntArray implements Serializable {

   /**
    * EMPTY is a shared instance with size 0, so all empty arrays can use one object.
    */
   public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
   public final int[] values;
   public final int size;

   public ImmutableIntArray(int[] array) {
      int length = array.length;
      this.values = array;
      this.size = length;
   }

   /**
    * Two arrays are equal when their sizes match and every pair of elements at the same index is
    * equal; any object that is not an ImmutableIntArray is never equal.
    */
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof ImmutableIntArray) {
            ImmutableIntArray that = (ImmutableIntArray)other;
            int otherSize = that.size;
            int ownSize = this.size;
            if (ownSize == otherSize) {
               for(int index = 0; index < ownSize; ++index) {
                  m_2.u(index, ownSize);
                  int value = this.values[index];
                  m_2.u(index, otherSize);
                  if (value != that.values[index]) {
                     return false;
                  }
               }

               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Starts at 1 and applies hash * 31 + value for each element. For example, [1, 2] gives (1 * 31
    * + 1) * 31 + 2 = 994. Equal arrays under equals therefore always hash alike.
    */
   public final int hashCode() {
      int hash = 1;

      for(int index = 0; index < this.size; ++index) {
         hash = hash * 31 + this.values[index];
      }

      return hash;
   }

   public final String toString() {
      int length = this.size;
      if (length == 0) {
         return "[]";
      } else {
         // Capacity is a guess of 5 characters per element. For example, [1, 2] is printed as "[1,
         // 2]".
         StringBuilder builder = new StringBuilder(length * 5);
         builder.append('[');
         int[] array = this.values;
         builder.append(array[0]);

         for(int index = 1; index < length; ++index) {
            builder.append(", ");
            builder.append(array[index]);
         }

         builder.append(']');
         return builder.toString();
      }
   }
}
