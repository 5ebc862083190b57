// Stand-in: readable alias of foundation-layout BoxScopeInstance (align without receiver = Modifier.align).
package app.compose.layout;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();
    public m1.m_2 align(androidx.compose.ui.Alignment alignment) { return z.r_2.a.a(alignment); }
}
