// Stand-in: compose graphics' Shadow under an invented name, a shape: its colour (packed) and blur radius.
package app.graphics;

public class GraphicsStyle {
    public final long color;
    public final float blurRadius;

    public GraphicsStyle(long color, float blurRadius) {
        this.color = color;
        this.blurRadius = blurRadius;
    }
}
