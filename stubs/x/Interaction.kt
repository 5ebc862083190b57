// Stand-in: foundation interaction MutableInteractionSource under R8's name (x.j_2): is-a the real one.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2 : MutableInteractionSource by MutableInteractionSource()
