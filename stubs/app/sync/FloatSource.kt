// Stand-in: Compose foundation's LazyListState under an invented name (holds the real one); scrollToIndex = scrollToItem.
package app.sync

import androidx.compose.foundation.lazy.LazyListState

open class FloatSource(@JvmField val state: LazyListState) {
    companion object {
        @JvmStatic suspend fun scrollToIndex(source: FloatSource, index: Int) = source.state.scrollToItem(index)
    }
}
