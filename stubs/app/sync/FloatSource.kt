// Stand-in: Compose foundation's LazyListState under an invented name (holds the real one); scrollToIndex = scrollToItem.
// The grid files (MediaGridContent, GridFocusFunction, LayoutStats) give the poster grid's state the same name: c0.z_2 is one
// (no list state; it answers firstVisible/firstOffset from its LazyGridState). position.index/offset read them when asked.
package app.sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState

open class FloatSource(@JvmField val state: LazyListState?) {
    open fun firstVisible(): Int = state!!.firstVisibleItemIndex
    open fun firstOffset(): Int = state!!.firstVisibleItemScrollOffset

    /** layoutInfo: the visible items, the item count and the viewport size. */
    open fun getLayout(): ScrollLayout = state!!.layoutInfo.let { info ->
        ScrollLayout(info.visibleItemsInfo.map { LayoutItem(it.index) }, info.totalItemsCount, info.viewportSize.width, info.viewportSize.height)
    }

    /** The scroll position (first visible item, its offset), as LazyListState/LazyGridState keep it. */
    @JvmField val position = ScrollPosition(ReadInt { firstVisible() }, ReadInt { firstOffset() })

    companion object {
        @JvmStatic suspend fun scrollToIndex(source: FloatSource, index: Int) = source.state!!.scrollToItem(index)
    }
}

class ScrollPosition(@JvmField val index: IntState, @JvmField val offset: IntState)

class ReadInt(private val read: () -> Int) : IntState {
    override val intValue: Int get() = read()
}

/** LazyListLayoutInfo / LazyGridLayoutInfo: items = visibleItemsInfo, total = totalItemsCount, packedBounds() = the viewport size (width << 32 | height). */
class ScrollLayout(@JvmField val items: List<LayoutItem>, @JvmField val total: Int, private val width: Int, private val height: Int) {
    fun packedBounds(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

/** A visible item's info: its index. */
class LayoutItem(@JvmField val index: Int)
