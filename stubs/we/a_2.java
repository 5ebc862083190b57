// Stand-in: Guava IntMath under its R8 name; g = log2(x, UNNECESSARY), e = divide(p, q, CEILING) (as BaseEncoding.Alphabet calls them).
package we;

import com.google.common.math.IntMath;
import java.math.RoundingMode;

public final class a_2 {
    public static int g(int x) { return IntMath.log2(x, RoundingMode.UNNECESSARY); }

    public static int e(int p, int q) { return IntMath.divide(p, q, RoundingMode.CEILING); }
}
