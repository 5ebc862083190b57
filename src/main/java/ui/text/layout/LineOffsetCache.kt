/*
 * Caches one caret offset under an integer key, so repeated offsetAt calls with the same index and
 * mode skip the layout query. offsetAt needs the TextLayoutInfo constructor and invalidate needs
 * the OffsetSuspendLambda constructor, because each casts source to that type and throws
 * otherwise.
 */
package ui.text.layout

import textlayout.TextLayoutInfo
import textlayout.TextLayoutUtils

class LineOffsetCache {

    var offsetCache = 0.0f
    var keyCache: Int
    val source: Any

    constructor(key: Int, scrollAction: OffsetSuspendLambda) {
        keyCache = key
        source = scrollAction
    }

    constructor(layoutCoordinatesItem: TextLayoutInfo) {
        source = layoutCoordinatesItem
        keyCache = -1
    }

    fun offsetAt(index: Int, isVertical: Boolean, isCacheable:Boolean, isStart: Boolean): Float {
        val layoutCoordinatesItem = source as TextLayoutInfo
        val location = layoutCoordinatesItem.layout
        val atLineBoundary = if (!isVertical) false
        else {
            val originLine = TextLayoutUtils.findLine(location, index, isVertical)
            (index == location.getLineStart(originLine) || index == layoutCoordinatesItem.lineEnd(originLine))
        }
        // The key is index times 4 plus 0 to 3 for start or end and on or off a line boundary; for
        // example index 5, end, off a boundary gives 23.
        val cache =  (index * 4 +
                if(isStart) {
                    if(atLineBoundary) 0
                    else 1
                } else {
                    if(atLineBoundary) 2
                    else 3
                })
        if (keyCache == cache) return offsetCache
        val value =
            if (isStart) layoutCoordinatesItem.caretHorizontal(index, isVertical)
            else layoutCoordinatesItem.caretVertical(index, isVertical)
        if (isCacheable) {
            keyCache = cache
            offsetCache = value
        }
        return value
    }
    suspend fun invalidate(newOffset: Float) {
       offsetCache += (source as OffsetSuspendLambda).invoke(newOffset)
    }
}
