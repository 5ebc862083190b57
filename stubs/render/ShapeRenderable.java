// Stand-in: Coil's AsyncImagePainter.State.Error under an invented name: its painter.
package render;

public final class ShapeRenderable implements app.painter.Renderable {
    private final Object painter;

    public ShapeRenderable(Object painter) {
        this.painter = painter;
    }

    @Override
    public Object painter() { return painter; }
}
