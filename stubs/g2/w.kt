// Stand-in: compose-ui PointerInputChange under its R8 name, a holder of the real one: c = position (packed Offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.ui.input.pointer.PointerInputChange

class w(@JvmField val p: PointerInputChange) {
    @JvmField val c: Long = p.position.packedValue
}
