// Stand-in: foundation's RoundedCornerShape(dp) under the package shape (a ListProvider, the sources' Shape).
package shape;

public final class RoundedShapes {
    private RoundedShapes() {}

    public static ListProvider rounded(int radiusDp) {
        return app.compose.shape.RoundedShapes.rounded(radiusDp);
    }
}
