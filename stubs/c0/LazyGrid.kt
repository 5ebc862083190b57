// Stand-in: Compose foundation's lazy grid under R8's c0.* names: z_2 LazyGridState (holds the real one; is-a app.sync.FloatSource, the cell's name), o_2/p_2 its layout info and item info, h_2 the grid scope (LazyGridIntervalContent: c = its interval list, d = the default span), f_2 LazyGridInterval (key, span, type, item), g_2 the footer cell's body; item content gets the scope as an app.sync.GridItemScope.
package c0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyGridState; equal when it holds the same state. g() = layoutInfo. */
class z_2(@JvmField val a: LazyGridState) : app.sync.FloatSource(null), grid.GridState {
    /** A grid state first showing item index at offset (rememberLazyGridState's initial state; CacheEntryRecorder builds it). */
    constructor(index: Int, offset: Int) : this(LazyGridState(index, offset))

    /** The grid's layout info, each visible item with its line span of 1 and its main-axis size and offset. */
    override fun snapshot(): app.sync.SyncSnapshot = a.layoutInfo.let { info ->
        val vertical = info.orientation == androidx.compose.foundation.gestures.Orientation.Vertical
        app.sync.SyncSnapshot(info.visibleItemsInfo.map {
            app.sync.SyncItem(it.index, it.key, (if (vertical) it.size.height else it.size.width).toLong(),
                (if (vertical) it.offset.y else it.offset.x).toLong(), 1)
        }, info.totalItemsCount, info.viewportStartOffset, info.viewportEndOffset, info.mainAxisItemSpacing, info.beforeContentPadding,
            if (vertical) app.motion.Orientation.Vertical else app.motion.Orientation.Horizontal)
    }

    override fun canScrollForward() = a.canScrollForward
    override fun canScrollBackward() = a.canScrollBackward
    override fun firstVisible() = a.firstVisibleItemIndex
    override fun firstOffset() = a.firstVisibleItemScrollOffset
    override fun getLayout() = a.layoutInfo.let { info ->
        app.sync.ScrollLayout(info.visibleItemsInfo.map { app.sync.LayoutItem(it.index) }, info.totalItemsCount, info.viewportSize.width, info.viewportSize.height)
    }
    fun g(): o_2 = o_2(a.layoutInfo.visibleItemsInfo.map { p_2(it) }, a.layoutInfo.viewportSize.height)
    override fun equals(other: Any?) = other is z_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** LazyGridItemScope (a grid item's content receiver) under its R8 name, the same view as app.sync.GridItemScope. */
class j_2(s: androidx.compose.foundation.lazy.grid.LazyGridItemScope) : app.sync.GridItemScope(s)

/** LazyGridLayoutInfo: m = visibleItemsInfo, viewport height. */
class o_2(@JvmField val m: List<p_2>, @JvmField val viewportHeight: Int)

/** LazyGridItemInfo: a = index, o = offset and n = size packed as x/width << 32 | y/height. */
class p_2(i: LazyGridItemInfo) {
    @JvmField val a: Int = i.index
    @JvmField val o: Long = (i.offset.x.toLong() shl 32) or (i.offset.y.toLong() and 0xffffffffL)
    @JvmField val n: Long = (i.size.width.toLong() shl 32) or (i.size.height.toLong() and 0xffffffffL)
}

/** The grid scope handed to the content lambda: c takes the intervals. */
class h_2(scope: LazyGridScope?) {
    @JvmField val c = d0.x0_2(scope)
    /** The grid's interval content as foundation builds it from the content lambda (StateAccessor kind 18), a shape holding it. */
    @JvmField var content: Function1<*, *>? = null

    constructor(content: Function1<*, *>) : this(null as LazyGridScope?) { this.content = content }
    companion object { /** The default span (one cell). */ @JvmField val d: Any = Any() }
}

/** LazyGridInterval(key, span, type, item): added to the real grid by [add]. */
class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun add(scope: Any, count: Int, f: f_2) {
            val key = f.a as Function1<Any?, Any?>?
            val type = f.c as Function1<Any?, Any?>?
            val item = f.d as ComposableLambda
            (scope as LazyGridScope).items(count, key?.let { k -> { i: Int -> k(i)!! } }, null,
                { i -> type?.invoke(i) }) { i -> item.invoke(app.sync.GridItemScope(this), i, currentComposer, 0) }
        }
    }
}

/** The footer cell's body (kind 0): a progress indicator across the cell while the next page loads. */
class g_2(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (footer as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}

private val footer: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
