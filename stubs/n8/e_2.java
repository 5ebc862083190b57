// Stand-in: Coil RealMemoryCache under its R8 name; a/b = its strong and weak caches, g() = clear. The public MemoryCache
// clears both at once, so each part's g() clears the whole cache.
package n8;

import coil.memory.MemoryCache;

public final class e_2 {
    public final Part a, b;

    public e_2(MemoryCache cache) {
        a = new Part(cache);
        b = a;
    }

    public static final class Part {
        public final MemoryCache cache;

        Part(MemoryCache cache) { this.cache = cache; }

        public void g() { cache.clear(); }
    }
}
