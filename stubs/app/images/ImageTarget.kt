// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.images

import android.graphics.drawable.Drawable
import coil.compose.AsyncImagePainter
import coil.target.Target
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

/** The painter's request target; the painter takes the result from execute(), so the callbacks only start the load. */
class ImageTarget(private val kind: Int, private val painter: AsyncImagePainter) : Target {
    override fun onStart(placeholder: Drawable?) {}
}

/** AsyncImagePainter's private Drawable.toPainter as PlayerSuspendTask calls it: a bitmap painter of the drawable. */
fun AsyncImagePainter.toPainter(drawable: Drawable): androidx.compose.ui.graphics.painter.Painter =
    androidx.compose.ui.graphics.painter.BitmapPainter(drawable.toBitmap().asImageBitmap())
