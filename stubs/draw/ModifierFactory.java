// Stand-in: compose ui's Modifier.clip(shape) under an invented name (draw.ModifierFactory.build).
package draw;

public final class ModifierFactory {
    private ModifierFactory() {}

    public static m1.m_2 build(androidx.compose.ui.Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return m1.m_2.w(androidx.compose.ui.draw.ClipKt.clip(m1.m_2.u(m), shape));
    }
}
