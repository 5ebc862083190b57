// Stand-in: Coil MemoryCache.Value under its R8 name (holds the real value).
package n8;

import coil.memory.MemoryCache;

public final class d_2 {
    public final MemoryCache.Value real;

    public d_2(MemoryCache.Value value) { real = value; }
}
