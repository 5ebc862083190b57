// Stand-in: R8 holder; p = Guava Ints' index search over array[start, end) (through the public Ints.indexOf).
package app.codec;

import com.google.common.primitives.Ints;
import java.util.Arrays;

public final class b_2 {
    public static int p(int target, int start, int end, int[] array) {
        int index = Ints.indexOf(Arrays.copyOfRange(array, start, end), target);
        return index < 0 ? -1 : start + index;
    }
}
