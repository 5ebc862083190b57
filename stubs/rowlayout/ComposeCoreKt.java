// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics (package rowlayout); paddingAll = padding(all).
package rowlayout;

public final class ComposeCoreKt extends z.Layouts {
    public static m1.m_2 paddingAll(androidx.compose.ui.Modifier m, float all, int mask) { return z.b_2.r(m, all); }
}
