// Stand-in: a ContentScale under R8's name k2.h_2 (holds the real one): a = computeScaleFactor on packed sizes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

class h_2(@JvmField val scale: ContentScale) {
    fun a(srcSize: Long, dstSize: Long): Long = scale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue
}
