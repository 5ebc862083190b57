// Stand-in: Guava RegularImmutableList under its R8 name; P = the empty list, O = size.
package util.collect;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class w0_2 extends g0_2 {
    public static final w0_2 P = new w0_2(ImmutableList.of());

    public final int O;

    public w0_2(List<?> list) { super(list); O = list.size(); }
}
