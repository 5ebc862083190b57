// Stand-in: shapes of foundation's scrollable internals and a completable job as SessionAction kinds 2 and 3 read them
// (no file builds those kinds): CatalogSection (reverse flag, packed Offset/Velocity), MotionNode (its scrolling logic).
package app.motion

class CatalogSection(@JvmField val reversed: Boolean, @JvmField val packedValue: Long)

class MotionNode(@JvmField val state: Logic) {
    fun interface Logic { fun applyDelta(delta: Long, fling: Boolean) }
}

typealias EpisodeSeries = kotlinx.coroutines.CompletableJob
