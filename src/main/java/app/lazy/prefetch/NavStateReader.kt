// An R8 lambda of the app reading a LazyListState in snapshotFlow (SessionAction kind 7, built by no file). Kind 3 gives what
// app.browse.ActionDispatcher kind 4 reads: (last visible index, total items, visible count) as ka.p_2.
package app.lazy.prefetch

import androidx.compose.foundation.lazy.LazyListState

class NavStateReader(private val state: LazyListState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val info = state.layoutInfo
        return ka.p_2(info.visibleItemsInfo.lastOrNull()?.index ?: -1, info.totalItemsCount, info.visibleItemsInfo.size)
    }
}
