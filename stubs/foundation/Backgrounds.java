// Stand-in: foundation's Modifier.background(color, shape) under an invented name (foundation.Backgrounds).
package foundation;

public final class Backgrounds {
    private Backgrounds() {}

    public static m1.m_2 background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return t.n_2.f(m, color, shape);
    }
}
