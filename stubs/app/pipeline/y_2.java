// Stand-in: compose foundation's LazyLayoutItemProvider under its R8 name (e = Item(index, key)); it hands on to the real provider.
package app.pipeline;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

public class y_2 {
    public final LazyLayoutItemProvider provider;

    public y_2(LazyLayoutItemProvider provider) { this.provider = provider; }

    public final void e(int index, Object key, Composer composer, int changed) { provider.Item(index, key, composer, changed); }
}
