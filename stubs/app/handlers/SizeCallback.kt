// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.handlers

import coil.compose.AsyncImagePainter
import coil.size.Size
import coil.size.SizeResolver

/** The painter's size resolver: the size it is drawn at (intrinsic size when known, else original). */
class SizeCallback(private val kind: Int, private val painter: AsyncImagePainter) : SizeResolver {
    override suspend fun size(): Size {
        val s = painter.intrinsicSize
        return if (s != androidx.compose.ui.geometry.Size.Unspecified && s.width > 0f && s.height > 0f) Size(s.width.toInt(), s.height.toInt()) else Size.ORIGINAL
    }
}
