// Stand-in: Coil StrongMemoryCache under its R8 name (implemented by app.player.core.TypedDelegate): c = get, k = set, f = trimMemory, g = clearMemory.
package n8;

import android.graphics.Bitmap;
import java.util.Map;

public interface i {
    d_2 c(c_2 key);

    void k(c_2 key, Bitmap bitmap, Map<?, ?> extras);

    void f(int level);

    void g();
}
