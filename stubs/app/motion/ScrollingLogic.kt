// Stand-in: foundation's internal ScrollingLogic (and the dispatcher holding it) as ActionDispatcher kind 7 (a fling's scroll step; no file builds it) calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

class ScrollingLogic(@JvmField val horizontal: Boolean, @JvmField val reverse: Boolean) {
    /** The scope of the running scroll (set by whoever starts it). */
    @JvmField var scrollScope: ScrollScope? = null

    fun toOffset(value: Float): Long = (if (horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue
    fun toFloat(offset: Long): Float = Offset(offset).let { if (horizontal) it.x else it.y }
    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    /** Scrolls the scope by the offset's axis part; gives what was consumed, as an offset. */
    fun scrollBy(scope: ScrollScope?, offset: Long, source: Int): Long = toOffset(scope!!.scrollBy(toFloat(offset)))
}

class ScrollDispatcher(@JvmField val logic: ScrollingLogic)
