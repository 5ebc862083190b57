// Stand-in: coil-compose's AsyncImagePainter.State.Loading and State.Error under invented names (ImageEvent, ImageError), views
// over the library's states; an error's cause is its ErrorResult, whose throwable is read as a field.
package app.painter

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult

class ImageEvent(@JvmField val state: AsyncImagePainter.State.Loading)

class ImageError(@JvmField val state: AsyncImagePainter.State.Error) {
    @JvmField val cause = ImageErrorCause(state.result)
}

class ImageErrorCause(@JvmField val result: ErrorResult) {
    @JvmField val throwable: Throwable = result.throwable
}
