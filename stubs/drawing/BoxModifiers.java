// Stand-in: foundation BackgroundKt under an invented name (drawing): background(modifier, color, shape), as foundation.BoxModifiers.
package drawing;

public final class BoxModifiers {
    public static m1.m_2 background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return foundation.BoxModifiers.background(m, color, shape);
    }
}
