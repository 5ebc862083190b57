// Stand-in: Compose ui's ZIndexElement under R8's name (m1.s_2(z) = Modifier.zIndex(z)).
package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

class s_2(z: Float) : Modifier by Modifier.zIndex(z)
