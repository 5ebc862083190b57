package app.focus

import androidx.compose.runtime.withFrameNanos

/**
 * The poster grid's scroll request (FocusGridContent's onScrollRequest, written from its call):
 * invoked as suspend (index, smooth): an animated scroll when smooth, else an instant one.
 */
class ScrollRequestHandler(val grid: grid.GridState, @Suppress("UNUSED_PARAMETER") completion: Any?) : functions.Function3 {
    private val block: suspend (Int, Boolean) -> Unit = { index, smooth -> scrollTo(grid, index, smooth) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)

    companion object {
        suspend fun scrollTo(grid: grid.GridState, index: Int, smooth: Boolean) {
            val state = (grid as c0.z_2).a
            if (smooth) state.animateScrollToItem(index) else state.scrollToItem(index)
        }

        /**
         * Scroll-then-focus: asks the requester [find] gives for the index; when the cell is not
         * composed, scrolls to it and asks again each frame, up to 8 times. Returns whether focus was asked.
         */
        suspend fun scrollThenFocus(grid: grid.GridState, index: Int, smooth: Boolean, find: () -> r1.z_2?): Boolean {
            val visible = (grid as c0.z_2).a.layoutInfo.visibleItemsInfo.any { it.index == index }
            if (!visible) scrollTo(grid, index, smooth)
            repeat(8) {
                val requester = find()
                if (requester != null && runCatching { requester.a(7) }.getOrDefault(false)) return true
                withFrameNanos { }
            }
            return false
        }
    }
}
