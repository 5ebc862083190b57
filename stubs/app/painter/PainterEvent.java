// Stand-in: Coil's AsyncImagePainter.State.Error under an invented name (final in the library: a view over the real state).
package app.painter;

import coil.compose.AsyncImagePainter;

public final class PainterEvent {
    public final AsyncImagePainter.State.Error state;

    public PainterEvent(AsyncImagePainter.State.Error state) {
        this.state = state;
    }
}
