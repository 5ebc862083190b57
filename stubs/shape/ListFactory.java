// Stand-in: foundation's RoundedCornerShape(dp) under an invented name (a ListProvider, the sources' Shape).
package shape;

public final class ListFactory {
    private ListFactory() {}

    public static ListProvider create(int radiusDp) {
        return app.compose.shape.RoundedShapes.rounded(radiusDp);
    }
}
