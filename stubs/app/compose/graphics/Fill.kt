// Stand-in: Compose's Shadow under the name the sources use, holding the real one.
package app.compose.graphics

import androidx.compose.ui.graphics.Shadow

class Fill(@JvmField val s: Shadow) {
    companion object { @JvmField val DEFAULT = Fill(Shadow.None) }
}
