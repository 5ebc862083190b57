// Stand-in: Compose's FontWeight (SealKind), FontStyle (SealInfo) and FontSynthesis (SealPolicy) under the names the sources use, holding the real value.
package app.seal

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class SealKind(@JvmField val s: FontWeight) {
    companion object { @JvmField val DEFAULT = SealKind(FontWeight.Normal) }
}

class SealInfo(val s: FontStyle)

class SealPolicy(val s: FontSynthesis)
