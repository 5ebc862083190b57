// Stand-in: Coil's AsyncImagePainter.State.Success (the image loaded) under an invented name: its painter.
package render;

public final class BitmapRenderable implements app.painter.Renderable {
    private final Object painter;

    public BitmapRenderable(Object painter) {
        this.painter = painter;
    }

    @Override
    public Object painter() { return painter; }
}
