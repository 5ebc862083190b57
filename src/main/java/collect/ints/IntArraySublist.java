/*
 * Gives a List of Integer view over the slice values[start, end) of a shared int array. Indexes
 * are relative to start, so get(0) reads values[start]. set writes through to the array, and
 * subList makes a narrower view over the same array instead of copying. contains and indexOf use
 * b_2.p over the slice; lastIndexOf scans backward by hand.
 */
package collect.ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.ui.resources.m_2;
import app.codec.b_2;

public final class IntArraySublist extends AbstractList implements RandomAccess, Serializable {

   /**
    * This array is shared with whoever built the view and with every subList made from it, so
    * writes through set are seen by all of them.
    */
   public final int[] values;
   public final int start;
   public final int end;

   /**
    * The constructor does no range checks; callers must pass 0 <= start <= end <= values.length.
    */
   public IntArraySublist(int start, int end, int[] values) {
      this.values = values;
      this.start = start;
      this.end = end;
   }

   /**
    * b_2.p returns -1 for "not found", so any non-Integer or missing value gives false.
    */
   public final boolean contains(Object target) {
      return target instanceof Integer && b_2.p(((Integer)target).intValue(), this.start, this.end, this.values) != -1;
   }

   /**
    * Two views are compared by value, element by element through their own offsets. For other
    * lists the check falls back to AbstractList.equals.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof IntArraySublist) {
         IntArraySublist that = (IntArraySublist)other;
         int length = this.size();
         if (that.size() != length) {
            return false;
         } else {
            int[] array = this.values;

            for(int index = 0; index < length; ++index) {
               if (array[this.start + index] != that.values[that.start + index]) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return super.equals(other);
      }
   }

   /**
    * m_2.u is given the relative index and the size; the read then adds start. For example, with
    * start 3, get(1) reads values[4].
    */
   public final Object get(int index) {
      m_2.u(index, this.size());
      return this.values[this.start + index];
   }

   /**
    * The formula matches List.hashCode for Integer elements, because an Integer's hash is its
    * value. This keeps hashCode consistent with the fallback equals against other lists.
    */
   public final int hashCode() {
      int hash = 1;

      for(int index = this.start; index < this.end; ++index) {
         hash = hash * 31 + this.values[index];
      }

      return hash;
   }

   public final int indexOf(Object target) {
      if (target instanceof Integer) {
         int value = ((Integer)target).intValue();
         int to = this.end;
         int from = this.start;
         // b_2.p gives an absolute array position, which is turned into a view index. For example,
         // with start 3 and a match at 5, the result is 2.
         int found = b_2.p(value, from, to, this.values);
         if (found >= 0) {
            return found - from;
         }
      }

      return -1;
   }

   /**
    * Always returns false. subList hands out Collections.EMPTY_LIST for empty ranges, so views it
    * creates hold at least one element.
    */
   public final boolean isEmpty() {
      return false;
   }

   public final int lastIndexOf(Object target) {
      if (target instanceof Integer) {
         int value = ((Integer)target).intValue();

         int index;
         int from;
         int[] array;
         // The scan walks back from end - 1. When it passes start, it stops with -1; otherwise it
         // keeps the absolute position of the last match.
         for(index = this.end - 1; true; --index) {
            from = this.start;
            array = this.values;
            if (index < from) {
               index = -1;
               break;
            }

            if (array[index] == value) {
               break;
            }
         }

         if (index >= 0) {
            // The absolute position is converted to a view index. For example, with start 2 and a
            // match at 6, the result is 4.
            index -= from;
            return index;
         }
      }

      return -1;
   }

   public final Object set(int index, Object element) {
      Integer newValue = (Integer)element;
      // The index is checked before any array access.
      m_2.u(index, this.size());
      int position = this.start + index;
      int[] array = this.values;
      int previous = array[position];
      // null check on the new element
      newValue.getClass();
      // The new value is unboxed into the shared array. The previous int, boxed, is returned as
      // List.set requires.
      array[position] = newValue;
      return previous;
   }

   public final int size() {
      return this.end - this.start;
   }

   public final List subList(int fromIndex, int toIndex) {
      // m_2.z receives both bounds and the current size before any view is made.
      m_2.z(fromIndex, toIndex, this.size());
      if (fromIndex == toIndex) {
         return Collections.EMPTY_LIST;
      } else {
         int offset = this.start;
         // The new bounds are offset by this view's start. For example, with start 4, subList(1,
         // 3) covers values[5, 7).
         return new IntArraySublist(fromIndex + offset, offset + toIndex, this.values);
      }
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder(this.size() * 5);
      builder.append('[');
      int[] array = this.values;
      int first = this.start;
      // Element 0 is appended without a size check, so this code assumes the view holds at least
      // one element.
      builder.append(array[first]);

      for(int index = first + 1; index < this.end; ++index) {
         builder.append(", ");
         builder.append(array[index]);
      }

      builder.append(']');
      return builder.toString();
   }
}
