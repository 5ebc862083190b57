// Stand-in: compose graphics' Path under an invented name, a t1.i (the library's path) whose android path is the field path.
package app.compose.graphics;

public class PathHolder extends t1.i {
    public final android.graphics.Path path;

    public PathHolder(androidx.compose.ui.graphics.Path p) {
        super(p);
        this.path = androidx.compose.ui.graphics.AndroidPath_androidKt.asAndroidPath(p);
    }
}
