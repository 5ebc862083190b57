/*
 * Decrements an int, floored at zero: 5 gives 4, while 0 or -3 give 0.
 */
package app.focus;

import java.util.function.IntUnaryOperator;

public final class DecrementOperator implements IntUnaryOperator {
   @Override
   public final int applyAsInt(int value) {
      --value;
      if (value < 0) {
         value = 0;
      }

      return value;
   }
}
