// Stand-in: compose graphics' Path() factory under an invented name: create = a new empty path.
package graphics;

public final class PathFactory {
    private PathFactory() {
    }

    public static app.compose.graphics.PathHolder create() {
        return new app.compose.graphics.PathHolder(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }
}
