// Stand-in: Compose foundation's LazyListState under an invented name (holds the real one); scrollToIndex = scrollToItem.
// The grid files (MediaGridContent, GridFocusFunction, LayoutStats) give the poster grid's state the same name: c0.z_2 is one
// (no list state; it answers firstVisible/firstOffset from its LazyGridState). position.index/offset read them when asked.
package app.sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState

open class FloatSource(@JvmField val state: LazyListState?) {
    open fun firstVisible(): Int = state!!.firstVisibleItemIndex
    open fun firstOffset(): Int = state!!.firstVisibleItemScrollOffset

    /** The layout info: visible items (index, key, packed size and offset, span 1), count, viewport, spacing, padding, orientation. */
    open fun snapshot(): SyncSnapshot = state!!.layoutInfo.let { info ->
        SyncSnapshot(info.visibleItemsInfo.map { SyncItem(it.index, it.key, it.size.toLong(), it.offset.toLong(), 1) }, info.totalItemsCount,
            info.viewportStartOffset, info.viewportEndOffset, info.mainAxisItemSpacing, info.beforeContentPadding,
            if (info.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) app.motion.Orientation.Vertical
            else app.motion.Orientation.Horizontal)
    }

    open fun canScrollForward(): Boolean = state!!.canScrollForward
    open fun canScrollBackward(): Boolean = state!!.canScrollBackward

    /** The nearest-items range (foundation's sliding window: 30 items around the first visible, 100 more each side). */
    @JvmField val scrollState = NearestRange(object : app.compose.graphics.ReadableState<app.catalog.IndexRange> {
        override val value: app.catalog.IndexRange
            get() = (firstVisible() / 30 * 30).let { app.catalog.IndexRange(maxOf(it - 100, 0), it + 30 + 100) }
    })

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

class NearestRange(@JvmField val rangeState: app.compose.graphics.ReadableState<app.catalog.IndexRange>)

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
