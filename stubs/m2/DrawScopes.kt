// Stand-in: androidx.compose.ui.graphics.drawscope.ContentDrawScope (m2.i0_2), a view over the library's scope: a = drawContent, L = its DrawScope view.
package m2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class i0_2(@JvmField val cs: ContentDrawScope) : v1.d_2(cs) {
    @JvmField val L: v1.d_2 = this
    fun a() = cs.drawContent()
}
