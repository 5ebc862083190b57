// Stand-in: kotlin.jvm.internal.SpreadBuilder under its R8 name (a = the list, g = addSpread).
package j5;

import java.util.ArrayList;
import java.util.Collections;

public final class d_2 {
    public final ArrayList a;

    public d_2(int size) { a = new ArrayList(size); }

    public void g(Object spread) {
        if (spread != null) Collections.addAll(a, (Object[]) spread);
    }
}
