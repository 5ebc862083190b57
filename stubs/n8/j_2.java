// Stand-in: Coil WeakMemoryCache under its R8 name (implemented by app classes): c = get, k = set, f = trimMemory, g = clearMemory.
package n8;

import android.graphics.Bitmap;
import java.util.Map;

public interface j_2 {
    d_2 c(c_2 key);

    void k(c_2 key, Bitmap bitmap, Map<?, ?> extras, int size);

    void f(int level);

    void g();
}
