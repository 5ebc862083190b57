// Stand-in: Compose animation's SpringSpec under its R8 name, a holder of the real one (r0.i0_2.a = the selection magnifier's spring).
package r

import androidx.compose.animation.core.SpringSpec

class l_2(@JvmField val s: SpringSpec<*>)
