// Stand-in: Coil's image loader (coil.Coil.imageLoader) as TempCacheCleanup reads it: memoryCache() with strong/weak parts, diskCache as a Lazy.
package app.loader

import android.content.Context
import coil.ImageLoader

object ImageLoaders {
    fun get(context: Context) = Loader(coil.Coil.imageLoader(context))

    /** The app's Coil image loader. */
    fun getLoader(context: Context): ImageLoader = coil.Coil.imageLoader(context)

    class Loader(val loader: ImageLoader) {
        /** Coil's public cache has no strong/weak split: both parts clear the whole memory cache. */
        fun memoryCache(): Parts? = loader.memoryCache?.let { m -> Parts(Part(m), Part(m)) }
        val diskCache: Lazy<coil.disk.DiskCache?> = lazy { loader.diskCache }
    }

    class Parts(val strong: Part, val weak: Part)
    class Part(private val cache: coil.memory.MemoryCache) { fun clear() = cache.clear() }
}
