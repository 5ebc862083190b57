// Stand-in: Coil MemoryCache.Key(key) under its R8 name (holds the real key).
package n8;

import coil.memory.MemoryCache;

public final class c_2 {
    public final MemoryCache.Key real;

    public c_2(String key) { real = new MemoryCache.Key(key, java.util.Collections.emptyMap()); }
}
