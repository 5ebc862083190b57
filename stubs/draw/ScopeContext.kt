// Stand-in: compose ui's CacheDrawScope (drawWithCache's receiver) under an invented name, a view over the library's scope:
// params.packedSize() = the size (width bits high, height low); drawContent(block) = onDrawBehind, the block getting a v1.d_2.
package draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class ScopeContext(@JvmField val s: CacheDrawScope) {
    @JvmField val params = ScopeParams(s)

    fun drawContent(block: Function1<Any?, Any?>): DrawResult = s.onDrawBehind { block.invoke(v1.d_2(this)) }
}

class ScopeParams(private val s: CacheDrawScope) {
    fun packedSize(): Long = (s.size.width.toRawBits().toLong() shl 32) or (s.size.height.toRawBits().toLong() and 0xffffffffL)
}
