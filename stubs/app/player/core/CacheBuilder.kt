// Stand-in: Coil's MemoryCache.Builder under an invented name, its private maxSizePercent/maxSizeBytes as the fields fraction/sizeBytes (R8 inlined maxSizeBytes into the caller); build() hands on to Coil's builder.
package app.player.core

class CacheBuilder(private val context: android.content.Context) {
    @JvmField var fraction: Double = 0.25
    @JvmField var sizeBytes: Int = 0

    fun build(): coil.memory.MemoryCache = coil.memory.MemoryCache.Builder(context)
        .let { if (fraction > 0.0) it.maxSizePercent(fraction) else it.maxSizeBytes(sizeBytes) }.build()
}
