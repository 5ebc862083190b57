// Stand-in: Compose foundation's lazy layout info under invented names: SyncSnapshot (the layout info of a FloatSource's list),
// SyncItem (a visible item: index, key, packed size and offset, span), SyncConfig (the interval content), SyncResult (the item provider).
package app.sync

class SyncSnapshot(@JvmField val items: List<SyncItem>, @JvmField val totalCount: Int, @JvmField val viewportStart: Int,
    @JvmField val viewportEnd: Int, @JvmField val spacing: Int, @JvmField val contentPadding: Int,
    @JvmField val orientation: app.motion.Orientation)

class SyncItem(@JvmField val index: Int, @JvmField val key: Any, @JvmField val packedSize: Long, @JvmField val packedOffset: Long,
    @JvmField val span: Int)

open class SyncConfig : app.ui.actions.LazyListScope()

class SyncResult(@JvmField val source: FloatSource, @JvmField val config: SyncConfig, @JvmField val keys: app.pipeline.RequestBody)
