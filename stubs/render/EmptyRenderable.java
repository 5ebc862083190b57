// Stand-in: Coil's AsyncImagePainter.State.Empty under an invented name: its painter.
package render;

public final class EmptyRenderable implements app.painter.Renderable {
    private final Object painter;

    public EmptyRenderable(Object painter) {
        this.painter = painter;
    }

    @Override
    public Object painter() { return painter; }
}
