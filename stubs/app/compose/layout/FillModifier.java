// Stand-in: readable alias of foundation-layout FillElement: is-a m1.p_2 (Modifier).
package app.compose.layout;

public final class FillModifier extends z.y_2 {
    public FillModifier(androidx.compose.ui.Modifier m) { super(m); }
}
