// Stand-in: Coil's AsyncImagePainter.State (sealed; render.* are its cases) under an invented name: the painter of the state.
package app.painter;

public interface Renderable {
    Object painter();
}
