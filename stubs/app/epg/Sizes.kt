// Stand-in: Compose geometry's Size(width, height) from two ints under R8's name (f), packed as Size keeps it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.epg

import androidx.compose.ui.geometry.Size

object d_2 {
    @JvmStatic fun f(width: Int, height: Int): Long = Size(width.toFloat(), height.toFloat()).packedValue
}
