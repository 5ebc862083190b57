// Stand-in: Coil's AsyncImagePainter.State.Loading under an invented name: its painter.
package render;

public final class VectorRenderable implements app.painter.Renderable {
    private final Object painter;

    public VectorRenderable(Object painter) {
        this.painter = painter;
    }

    @Override
    public Object painter() { return painter; }
}
