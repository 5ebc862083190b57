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

    // The same R8 name is OkHttp's Headers.Builder in CatalogHelper (a holds name, value pairs): f = add, k = removeAll, i = build.
    public d_2 f(String name, String value) { a.add(name); a.add(value.trim()); return this; }
    public d_2 k(String name) {
        for (int n = 0; n < a.size(); n += 2) {
            if (name.equalsIgnoreCase((String) a.get(n))) { a.remove(n); a.remove(n); n -= 2; }
        }
        return this;
    }
    public okhttp3.Headers i() { return okhttp3.Headers.of((String[]) a.toArray(new String[0])); }
}
